/*
 * Shows goods grouped by category, with a category strip, a dropdown category grid behind a mask,
 * a paged goods list and a cart icon. Both header adapters receive the same menu list from
 * homeMenuLiveData, so the isSelect flags are shared between them. A category tap clears every
 * flag, marks the tapped entry, redraws both headers, stores its id and asks
 * memberGoodsViewModel.refreshData for it; pull-to-refresh and load-more reuse that id. Goods
 * arrive through contentLiveData, are copied into mListVo, and set the empty view and the
 * load-more footer state. Adding to the cart goes straight to the view model or through
 * KillFishDialog first, and ends in a fly-to-cart animation.
 */
package com.lanlatro.eighteenfresh.vip.ui.activity

import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.cart.ui.activity.ShoppingcartActivity
import com.lanlatro.eighteenfresh.databinding.FreshMemberheadItemBinding
import com.lanlatro.eighteenfresh.databinding.MemberfreshItemBinding
import com.lanlatro.eighteenfresh.main.adapter.MemberContentAdapter
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.eighteenfresh.utils.AnimManager
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.eighteenfresh.view.KillFishDialog
import com.lanlatro.eighteenfresh.vip.viewmodels.MemberGoodsViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fresh_membergoods_layout.*

class MemberGoodsActivity : BaseActivity<ViewDataBinding>() {
    // Id of the selected category. It stays null until the menu arrives, is set by initViewModel
    // and by both header click handlers, and is passed to every refreshData and loadMore call.
    var id: String? = null

    val memberGoodsViewModel: MemberGoodsViewModel by viewModels()
    // Adapter for the category strip in recycleview_head. Each row's selected state mirrors the
    // entity's isSelect flag, and its click handler keeps the strip, the dropdown grid and the
    // goods list in step.
    val headAdapter: CommonAdapter2<ClassficationItemHeadEntity,MemberfreshItemBinding> = CommonAdapter2<ClassficationItemHeadEntity,MemberfreshItemBinding>(
        R.layout.memberfresh_item,
        { bean, binding,position ->
            // 在这里填充你的 view
            binding?.headitem?.isSelected = when (position) {
                0 -> {
                   bean.isSelect
                }
                else -> {
                    bean.isSelect
                }
            }
            binding?.headitem?.text=bean.title
            Log.e("databinding",bean.title)
            // Selection is exclusive: every item in the submitted list is cleared before the
            // tapped bean is set. headAdapter2 holds the same list, so its rows change too, which
            // is why both adapters are notified.
            binding?.headitem?.setOnClickListener {
                val allItems = recycleview_head.adapter as CommonAdapter2<ClassficationItemHeadEntity, MemberfreshItemBinding>
                val iterator =allItems.currentList.iterator()
                while (iterator.hasNext()){
                    val data = iterator.next()
                    data.isSelect = false
                }
               // The grid is scrolled to the same position so both headers show the new choice.
               // The position is valid there because both adapters were given the same list.
               headreycleview.scrollToPosition(position)
                headreycleview.adapter?.notifyDataSetChanged()
                bean.isSelect = true
                allItems?.notifyDataSetChanged()
                headAdapter2?.notifyDataSetChanged()
                // Storing the id before refreshing makes later pull-to-refresh and load-more calls
                // target this category. The goods list is scrolled to the top so the new first
                // page shows from its start.
                id=bean.id
                swiperecycle.scrollToPosition(0)
                memberGoodsViewModel.refreshData(id) {

                }
            }
        }
    )

    // Adapter for the dropdown category grid in headreycleview, shown inside the mask. Selected
    // rows are drawn bold in titlecolor and the others normal in gray_cc.
    val headAdapter2: CommonAdapter2<ClassficationItemHeadEntity,FreshMemberheadItemBinding> = CommonAdapter2<ClassficationItemHeadEntity,FreshMemberheadItemBinding>(
        R.layout.fresh_memberhead_item,
        { bean, binding,position ->


            // 在这里填充你的 view
            binding?.textView?.isSelected = when (position) {
                3 -> {
                    bean.isSelect
                }
                else -> {
                    bean.isSelect
                }
            }
            binding?.textView?.text=bean.title
            Log.e("bean2: ",bean.isSelect.toString())

            // Typeface and colour are set in both branches because recycled rows keep the style
            // their previous binding gave them.
            if (bean.isSelect){
                binding?.textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding?.textView?.setTextColor( resources.getColor(R.color.titlecolor))
            }else{
                binding?.textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding?.textView?.setTextColor(resources.getColor(R.color.gray_cc))
            }
            // Runs the same exclusive-selection steps as the strip's handler, and also hides the
            // mask so the grid closes once a category is picked.
            binding?.textView?.setOnClickListener {
                val allItems = headreycleview.adapter as CommonAdapter2<ClassficationItemHeadEntity, FreshMemberheadItemBinding>
                val iterator =allItems.currentList.iterator()
                while (iterator.hasNext()){
                    val data = iterator.next()
                    data.isSelect = false
                }
                mask.visibility = View.GONE
                recycleview_head.scrollToPosition(position)
                bean.isSelect = true
                allItems.notifyDataSetChanged()
                recycleview_head.adapter?.notifyDataSetChanged()
                id=bean.id
                swiperecycle.scrollToPosition(0)
                memberGoodsViewModel.refreshData(id) {

                }
            }
        }
    )


    companion object {
        // Starts this screen with no extras. The category comes from the menu requested in
        // initData.
        fun toac(activity: Activity) {
            activity.startActivity(Intent(activity, MemberGoodsActivity::class.java))
        }
    }

    // Asks for the next page of the current category. The page counter lives in
    // memberGoodsViewModel, whose pageNo is read when the footer state is set.
    var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                memberGoodsViewModel.loadMore(id) {}
            }
        }
    // This backing list is owned by the activity and handed to contentAdapter at construction.
    // contentLiveData replaces its contents in place (clear, then addAll), so the adapter keeps
    // the same list object.
    var mListVo: MutableList<ClassficationContentEntity> = ArrayList()
    val contentAdapter: MemberContentAdapter = MemberContentAdapter(mListVo)
    override fun initViewModel() {
        setBaseViewModel(memberGoodsViewModel)
        memberGoodsViewModel.homeMenuLiveData.observe(this)
        {
            // This local mListVo shadows the field and holds the category menu, not goods.
            val mListVo = it
            // A null or empty menu selects nothing and requests no goods, but the lists are still
            // submitted. For example, with the menu [A(id "5"), B(id "9")], A is flagged, id
            // becomes "5", refreshData("5") runs, and both headers show A selected.
            if (mListVo != null&&mListVo.size>0) {
                id = mListVo[0]?.id
                mListVo[0]?.isSelect = true
                memberGoodsViewModel.refreshData(id) {

                }
            }
            (headAdapter).submitList(mListVo)
            (headAdapter2).submitList(mListVo)
        }

        // Shows ShoppingCartFragment.incarNumber until the view model's cartnum emits its own
        // value.
        cartnum.text =
            ShoppingCartFragment.incarNumber.toString()
        memberGoodsViewModel.cartnum.observe(this){
            cartnum.text =
                (it as Int).toString()
        }

        memberGoodsViewModel.contentLiveData.observe(this) {
            // The value is cast to ArrayList, and whatever it carries becomes the entire displayed
            // list, since it replaces mListVo rather than appending to it.
            val mListVo = (it as ArrayList<ClassficationContentEntity>)
            val oldCount = this.mListVo.size
            this.mListVo.clear()
            this.mListVo.addAll(mListVo)
            contentAdapter.notifyDataSetChanged()
            // A non-empty result shows the list. An empty one shows noOrderView in its place and
            // disables pull-to-refresh.
            if (mListVo.size > 0) {
                swiperecycle.visibility = View.VISIBLE
                noOrderView.visibility = View.GONE
            } else {
                refreshLayout.setEnableRefresh(false)
                swiperecycle.visibility = View.GONE
                noOrderView.visibility = View.VISIBLE
            }
            refreshLayout.finishRefresh()

            // mListVo here is the new page list and oldCount is how many items were shown before
            // the copy above, so equal sizes mean the load added nothing; together with the
            // pageNo > 1 test this decides between "no more data" and "more may follow".
            if (mListVo.size == oldCount && memberGoodsViewModel.pageNo > 1) {
                // For example, if 20 items were shown and a load with pageNo 2 returns 20, the
                // footer reports the end. If it returns 40, more may follow.
                swiperecycle.loadMoreFinish(false, false) // 最后一页了
            } else {
                swiperecycle.loadMoreFinish(false, true)
            }

        }




    }


    // Requests the category menu. Its arrival in homeMenuLiveData starts the first goods load.
    override fun initData() {
        memberGoodsViewModel.getBottomList()
    }


    override fun initView() {
        back_btn.setOnClickListener { finish() }
        head_title.text = "会员专享价商品"
        noOrderView.setText("暂无商品")
        recycleview_head.adapter=headAdapter
        headreycleview.adapter=headAdapter2
       swiperecycle.useDefaultLoadMore()
        // 设置加载监听。
         swiperecycle.setLoadMoreListener(mLoadMoreListener)
        // The refresh is finished both in this callback and in the contentLiveData observer.
        refreshLayout.setOnRefreshListener {
            memberGoodsViewModel.refreshData(id) {
                refreshLayout.finishRefresh()
            }

        }
        swiperecycle.adapter=contentAdapter
        // Image and row taps open the goods detail screen by id. The plus button opens
        // KillFishDialog when isIskillfish is true, and otherwise adds one unit directly.
        contentAdapter.onItemClickLiener = (object :MemberContentAdapter.OnItemClickLiener{
            override fun onitemImageclickClickLisener(classfication: ClassficationContentEntity) {
                GoodsDetailActivity.toac(this@MemberGoodsActivity,classfication.id.toString())
            }

            override fun onitemClickplusClickLisener(classfication: ClassficationContentEntity,imageView:ImageView) {
                if (classfication.isIskillfish) {
                    this@MemberGoodsActivity.showFishKillDialog(classfication,imageView,contentAdapter)
                } else {

                    // On success the in-cart count goes up by one, with a null count read as 0:
                    // null becomes "1" and "3" becomes "4".
                    memberGoodsViewModel.addToUserCart(classfication.id.toString(),function = {
                        classfication.inCarNumber = ((classfication.inCarNumber?.toInt()?:0)+1).toString()
                        contentAdapter.notifyDataSetChanged()
                        this@MemberGoodsActivity.showCartAnim(imageView,cartView,classfication.imageurl)
                    })
                }

            }

            override fun onitemClickLisener(classfication: ClassficationContentEntity,imageview: ImageView) {
                GoodsDetailActivity.toac(this@MemberGoodsActivity,classfication.id.toString())
            }
        })
        initVip()
        // mask holds the dropdown grid. Tapping the backdrop or closemask hides it, and open shows
        // it. maskhead gets an empty listener, which makes it clickable so its taps are consumed
        // there.
        findViewById<LinearLayout>(R.id.mask).setOnClickListener {
            findViewById<LinearLayout>(R.id.mask).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.maskhead).setOnClickListener {
        }
        findViewById<ImageView>(R.id.closemask).isSelected = true
        findViewById<ImageView>(R.id.closemask).setOnClickListener {
            findViewById<LinearLayout>(R.id.mask).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.open).setOnClickListener {
            findViewById<LinearLayout>(R.id.mask).visibility = View.VISIBLE
        }

    }
    // Both openvip and its arrow open MeberPayActivity. The labels change only when
    // isLoginNotToLogin returns true: ismember == 1 shows the renewal text, and any other value
    // shows the open text.
    private fun initVip() {
        findViewById<TextView>(R.id.openvip).setOnClickListener {
            MeberPayActivity.toac(this@MemberGoodsActivity)
        }
        findViewById<ImageView>(R.id.openviparrow).setOnClickListener {
            MeberPayActivity.toac(this@MemberGoodsActivity)
        }

        if (isLoginNotToLogin()) {
            if (FreshApplication.userInfo?.ismember==1){
                findViewById<TextView>(R.id.vipbrief).text = "您已开通会员"
                findViewById<TextView>(R.id.openvip).text = "立即续费"
            }else{
                findViewById<TextView>(R.id.openvip).text = "立即开通"

            }


        }


        cartView.setOnClickListener {
            ShoppingcartActivity.toac(this)
        }
    }

    // The cart icon is looked up by id on every access rather than cached.
    val cartView: ImageView
        get() {
            return findViewById(R.id.cartview)
        }


    // Copies the goods fields into a MayLikeEntity for the dialog. A null count or maxnums becomes
    // 0, and null prices become empty text.
    private fun showFishKillDialog(classfication: ClassficationContentEntity,imageView:ImageView,contentAdapter:MemberContentAdapter){

        val entity = MayLikeEntity(0, "", ArrayList())
        entity.title = classfication.title
        entity.numbers = if (classfication.inCarNumber==null){
            0
        }else{
            classfication.inCarNumber!!.toInt()
        }
        entity.imgurl = classfication.imageurl
        entity.maxnums = classfication.maxnums?:0
        entity.processContent = classfication.processContent
        entity.id = classfication.id.toString()
        entity.price = (classfication.price?:"").toString()
        entity.memberPrice = (classfication.memberPrice?:"").toString()
        entity.totalprice = (classfication.huaxianprice?:"").toString()

        KillFishDialog(this, entity).run {
            create();initDialogBottom();show()
            // When the entity returned by the dialog has processContent2 set, that entity is sent
            // to addToUserCart; otherwise only the goods id is sent. After success, a null count
            // becomes "1" and a set count keeps its value, so "2" stays "2".
            onClickLisener = OnClickLisener {
                if (it?.processContent2!=null){
                    this@MemberGoodsActivity.showCartAnim(imageView,cartView,classfication.imageurl)
                    memberGoodsViewModel.addToUserCart(it!!,function = {
                        classfication.inCarNumber = (classfication.inCarNumber?.toInt()?:1).toString()
                        contentAdapter.notifyDataSetChanged()
                        this@MemberGoodsActivity.showCartAnim(imageView,cartView,classfication.imageurl)
                    })
                }else{
                    this@MemberGoodsActivity.showCartAnim(imageView,cartView,classfication.imageurl)
                    memberGoodsViewModel.addToUserCart(classfication.id.toString(),function = {
                        classfication.inCarNumber = (classfication.inCarNumber?.toInt()?:1).toString()
                        contentAdapter.notifyDataSetChanged()
                        this@MemberGoodsActivity.showCartAnim(imageView,cartView,classfication.imageurl)
                    })
                }
            }
        }
    }

    // Flies an image loaded from animImgUrl from the tapped goods image to the cart icon in
    // AnimManager's BIG_CIRCLE mode.
    fun showCartAnim(startView:ImageView,imageViewShopCar:ImageView,animImgUrl:String){
        AnimManager.Builder().with(this).animModule(AnimManager.AnimModule.BIG_CIRCLE).startView(startView).endView(imageViewShopCar)
            .listener(object :AnimManager.AnimListener{
                override fun setAnimBegin(a: AnimManager) {
                }
                override fun setAnimEnd(a: AnimManager) {
                    // When the image lands, the cart icon starts 20 px lower and bounces back into
                    // place over 700 ms.
                    val ta: TranslateAnimation = TranslateAnimation(0f, 0f, 20f, 0f)
                    //回弹效果的插值器
                    ta.setInterpolator(BounceInterpolator())
                    //下面这个动画是设置时长
                    ta.duration = 700
                    //开启动画
                    imageViewShopCar.startAnimation(ta)
                }
            }).imageUrl(animImgUrl).build().startAnim()
    }


    // The synthetic view references in this activity, such as swiperecycle, mask and cartnum,
    // resolve against this layout.
    override fun getLayoutId(): Int {
        return R.layout.fresh_membergoods_layout
    }
}
