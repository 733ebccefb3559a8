/*
 * A code-check answer that adds nothing to the CommonAnswer envelope.
 */
package world.emop.cleaner.login.model.remote.entity

import world.emop.cleaner.net.CommonAnswer

class VerifyCodeAnswer : CommonAnswer()
