// Crashlytics CrashlyticsReport (analytics SDK stand-in)
package X5

class A_2
