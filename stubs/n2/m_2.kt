// media3 Extractor (the real one)
package n2

typealias m_2 = androidx.media3.extractor.Extractor
