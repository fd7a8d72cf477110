// Compose UI's DeleteAllCommand.
package M0

class i_2 : l_2
