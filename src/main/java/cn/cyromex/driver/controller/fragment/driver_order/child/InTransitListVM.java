/*
 * Reuses ListViewModel's page, resetPage and addPage unchanged for the in-transit list.
 */
package cn.cyromex.driver.controller.fragment.driver_order.child;

import com.basic.lattercore.viewmodel.ListViewModel;

public class InTransitListVM extends ListViewModel {

}
