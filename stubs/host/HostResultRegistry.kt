// androidx.activity ComponentActivity's ActivityResultRegistry
package host

import results.ResultRegistry

class HostResultRegistry : ResultRegistry()
