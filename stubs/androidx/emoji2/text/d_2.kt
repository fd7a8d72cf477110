// emoji2 EmojiCompat's MetadataRepoLoaderCallback: a = onFailed, b = onLoaded
package androidx.emoji2.text

class d_2 {
    abstract class i_2 {
        abstract fun a(throwable: Throwable?)

        abstract fun b(repo: h_2)
    }
}
