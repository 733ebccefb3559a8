/*
 * Status-change answer carrying only CommonAnswer's fields.
 */
package world.emop.cleaner.profile.model.remote.entity

import world.emop.cleaner.net.CommonAnswer

class ChangeStatusAnswer : CommonAnswer()
