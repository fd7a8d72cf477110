package ads

import kotlinx.coroutines.Job

class LoggerHolder {
    init {
        // Runs on every construction, so each new instance creates a Job again.
        Job(null)
    }
}
