// Firebase UserAgentPublisher
package x6

interface f_2
