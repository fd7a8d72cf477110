// Vungle ads download listener
package com.vungle.ads.internal.downloader

interface a_2
