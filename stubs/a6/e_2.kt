// Firebase Crashlytics' FileStore: b = its common files folder.
package a6

import java.io.File

class e_2(@JvmField val b: File)
