/*
 * Answers every response with a new d_2 without reading the response.
 */
package net.dravator.miniprogram

import hy.b_2
import hy.c_2
import hy.d_2
import retrofit2.Response

object ResponseDispatcher : b_2 {

    override fun dispatch(response: Response): c_2 {
        return d_2()
    }

}
