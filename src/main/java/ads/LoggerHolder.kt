package ads

import jobs.Jobs

class LoggerHolder {
    init {
        // Runs on every construction, so each new instance calls Jobs.create again.
        Jobs.create(null)
    }
}
