/*
 * Holds the query status, the current page, the list LiveData and three one-shot UI events for the
 * withdrawal list. The refresh and load-more commands set page and call getData. getData requests
 * that page, parses the JSON and posts the rows, and signals "no more" when fewer than 10 rows
 * come back. The fragment reads page when rows arrive to choose between replacing and appending,
 * so page should not change between a request and its delivery.
 */
package cn.cyromex.driver.controller.fragment.freight.collectionWithDraw;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CollectionWithdrawlMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.binding.command.BindingCommand;
import com.suns.bus.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CollectionWithDrawlViewModel extends BaseViewModel<CollectionWithDrawlModel> {

    private String status;                      //查询提现列表 状态
    public MutableLiveData<List<CollectionWithdrawlMsg.ListBean>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Pages are 1-based; 1 means the first page, whose rows replace the list.
     */
    public int page = 1;
    public UIChangeObservable uc = new UIChangeObservable();

    public CollectionWithDrawlViewModel(Application application) {
        super(application);
    }

    public String getStatus() {
        return status;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public CollectionWithDrawlModel createRepository() {
        return new CollectionWithDrawlModel();
    }

    /**
     *  下拉刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        page = 1;
        getData();
    });

    /**
     *  上拉加载
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // page is incremented before the request, so after page 1 the next load-more asks for page
        // 2.
        page = page + 1;
        getData();
    });

    public void getData() {
        addSubscribe(getRepository().getPCTransportOrdPayeeOutCashList(status, page).subscribe(result -> {
            // The response is a BasicMsg wrapper whose msg holds the row list.
            List<CollectionWithdrawlMsg.ListBean> datas = JSON.parseObject(
                    result,
                    new TypeReference<BasicMsg<CollectionWithdrawlMsg>>() {}
            ).getMsg().getList();
            // Fewer than 10 rows marks the last page: 7 rows stops load-more, while exactly 10
            // leaves it open, and the next request may then return 0 rows.
            if (datas.size() < 10) {
                uc.loadMoreEndNoMoreEvent.call();
            }
            // The observer in the fragment receives this list on the main thread.
            listMutableLiveData.postValue(datas);
        }, (Throwable throwable) -> {
            // On error no list is posted; only the two spinners are stopped.
            uc.refreshEndEvent.call();
            uc.loadMoreEndEvent.call();//不管成功或者失败  必须调用这个
        }, () -> {
            uc.refreshEndEvent.call();
            uc.loadMoreEndEvent.call();//不管成功或者失败  必须调用这个
        }, (Disposable disposable) -> {
            // RxJava calls this fourth consumer when the subscription starts, so both finish
            // events also fire as the request begins, not only when it ends.
            uc.refreshEndEvent.call();
            uc.loadMoreEndEvent.call();//不管成功或者失败  必须调用这个
        }));
    }

    /**
     * SingleLiveEvent fields the fragment observes to drive SmartRefreshLayout; each call reaches
     * the observer once.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent<Boolean> refreshEndEvent = new SingleLiveEvent<>();
        //加载更多完成
        public SingleLiveEvent<Boolean> loadMoreEndEvent = new SingleLiveEvent<>();
        //加载更多没有数据
        public SingleLiveEvent<Boolean> loadMoreEndNoMoreEvent = new SingleLiveEvent<>();
    }

}
