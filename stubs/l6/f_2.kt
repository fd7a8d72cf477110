// Firebase HeartBeatConsumer
package l6

interface f_2
