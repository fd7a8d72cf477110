// Stands in for appcompat's obfuscated name of androidx.appcompat.app.AlertDialog.
package androidx.appcompat.app

typealias g_2 = AlertDialog
