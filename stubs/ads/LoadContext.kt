// Vungle ads load context (renamed into this package)
package ads

class LoadContext
