// Stand-in for RxDownload4's Task.download()/Task.file() extensions (zlc.season.rxdownload4, JitPack only; not
// served by any registry), under the R8 names the code imports (gy.b, gy.d); see b_2.
package gy

import io.reactivex.Flowable
import kj.h_2
import ky.a_2
import java.io.File

fun a_2.b(request: h_2 = h_2.a): Flowable<Progress> = b_2.b(this, request)

fun a_2.d(): File = b_2.d(this)
