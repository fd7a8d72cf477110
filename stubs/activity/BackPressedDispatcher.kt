// androidx.activity OnBackPressedDispatcher, under an invented name
package activity

typealias BackPressedDispatcher = androidx.activity.OnBackPressedDispatcher
