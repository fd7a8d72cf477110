// Compose UI's FinishComposingTextCommand.
package M0

class n_2 : l_2
