// androidx.lifecycle MutableLiveData under its obfuscated name (the real one)
package androidx.lifecycle

class B_2<T> : MutableLiveData<T>()
