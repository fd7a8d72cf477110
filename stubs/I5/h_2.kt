// Guava's FutureCallback under an obfuscated name.
package I5

import com.google.common.util.concurrent.FutureCallback

interface h_2 : FutureCallback<Any?>
