/*
 * Response type of LoginApi.requestCode, adding nothing to CommonAnswer.
 */
package world.emop.cleaner.login.model.remote.entity

import world.emop.cleaner.net.CommonAnswer

class RequestCodeAnswer : CommonAnswer()
