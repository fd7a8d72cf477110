// Compose UI's EditProcessor, whose batch of edit commands is being logged.
package A5

class i_2
