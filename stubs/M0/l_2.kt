// Compose UI's EditCommand (an edit of the text field's buffer).
package M0

interface l_2
