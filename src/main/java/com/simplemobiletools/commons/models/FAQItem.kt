package com.simplemobiletools.commons.models

import java.io.Serializable

/** One question of the FAQ screen and its answer; handed between activities in the "app_faq" extra. */
data class FAQItem(val title: String, val text: String) : Serializable
