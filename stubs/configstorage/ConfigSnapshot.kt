// Stands in for Firebase Remote Config's ConfigContainer (renamed here; not served): its ABT experiments.
package configstorage

import org.json.JSONArray

class ConfigSnapshot(@JvmField val experiments: JSONArray)
