/*
 * Peeks the whole response body, unbounded when its length is unknown.
 */
package world.emop.cleaner.network.extensions

import okhttp3.Response
import okhttp3.ResponseBody

fun Response.peekBody(): ResponseBody? {
  val body = body ?: return null
  return peekBody(body.contentLength().takeIf { it >= 0 } ?: Long.MAX_VALUE)
}
