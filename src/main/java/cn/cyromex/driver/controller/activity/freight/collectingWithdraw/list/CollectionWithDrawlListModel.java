/*
 * Empty repository for the list screen; it adds nothing to BaseModel.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.list;

import com.suns.base.model.BaseModel;

public class CollectionWithDrawlListModel extends BaseModel {
}
