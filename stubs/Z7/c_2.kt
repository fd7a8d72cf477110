// Yandex Mobile Ads image callback (ads SDK stand-in)
package Z7

interface c_2
