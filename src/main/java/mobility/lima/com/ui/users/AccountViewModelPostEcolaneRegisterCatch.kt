/*
 * Hands a failed Ecolane registration to the exception logger; anything thrown while logging is
 * discarded.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.coroutineScope

internal suspend fun postEcolaneRegisterCatch(model: AccountViewModel, e:Exception)
{
   try {
       coroutineScope {
           logEcolaneRegisterException(model,e)
       }
   }catch (e:Exception){}
}
