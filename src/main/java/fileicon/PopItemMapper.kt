package fileicon

import com.dravator.rmcb.dao.model.work.PopItemBean
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult

/**
 * 稿件详情"更多"菜单：按详情里的各项权限列出当前用户可做的操作。
 * The type codes are the ones ManuscriptDetailActivity dispatches on (1 edit, 2 submit, 3 final
 * review, 4 review with its flow, 5 return, 19 return to the first draft, 6 pass on, 17 circulate,
 * 20 three-review hand-back, 16 sign, 13 withdraw from channels, 9 recall, 18 copy).
 */
object PopItemMapper {

    fun convert(result: ManuscriptDetailResult): List<PopItemBean> {
        val items = mutableListOf<PopItemBean>()
        if (result.editor) items.add(PopItemBean("编辑", 1))
        if (result.commit) items.add(PopItemBean("提交", 2))
        if (result.finals) items.add(PopItemBean("终审", 3))
        if (result.check) items.add(PopItemBean("审核", 4))
        if (result.goback) items.add(PopItemBean("退回", 5))
        if (result.backToInit) items.add(PopItemBean("退回至初稿", 19))
        if (result.flow) items.add(PopItemBean("传稿", 6))
        if (result.giveBack) items.add(PopItemBean("传阅", 17))
        if (result.threeTransfer) items.add(PopItemBean("三审回传", 20))
        if (result.depSign) items.add(PopItemBean("签发", 16))
        if (result.onKeyRecall) items.add(PopItemBean("撤稿", 13))
        if (result.recall) items.add(PopItemBean("撤回", 9))
        if (result.copyProduct) items.add(PopItemBean("复制", 18))
        return items
    }
}
