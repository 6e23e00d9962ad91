// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): told when
// the user pulls the content down (or autoRefresh is called).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
