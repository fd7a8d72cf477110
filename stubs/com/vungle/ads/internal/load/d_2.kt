// Vungle ads loader
package com.vungle.ads.internal.load

class d_2
