package world.emop.cleaner.common.network

interface NetworkStatus {

    val isConnected: Boolean
}
