// media3 Renderer, under its obfuscated name
package app.runnables

typealias h0_2 = androidx.media3.exoplayer.Renderer
