// Google datatransport's LogEventDropped, with its Reason (a_2)
package K4

class c_2 {
    enum class a_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
