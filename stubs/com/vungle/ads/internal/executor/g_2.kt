// Vungle's executor: runs nothing here
package com.vungle.ads.internal.executor

class g_2
