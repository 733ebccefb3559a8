package world.emop.cleaner.feature.login.network

import kotlinx.serialization.Serializable

// This class represent response content that we don't depend on
@Serializable
internal class RequestCodeResponse
