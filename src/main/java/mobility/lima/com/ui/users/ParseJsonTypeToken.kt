/*
 * Gson TypeToken subclass fixed to Any for untyped JSON parsing.
 */
package mobility.lima.com.ui.users

import com.google.gson.reflect.TypeToken

class ParseJsonTypeToken: TypeToken<Any>()
