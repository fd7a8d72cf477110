// Vungle ads download request
package com.vungle.ads.internal.downloader

class c_2
