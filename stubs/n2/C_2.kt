// media3 SeekMap, under its obfuscated name
package n2

typealias C_2 = androidx.media3.extractor.SeekMap
