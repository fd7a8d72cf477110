// PremiumHelper ad callback
package callbacks

interface AdCallback
