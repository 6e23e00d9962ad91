/*
 * Works out, for one order in a list, a status label and the buttons to show with it, chosen by
 * the order's state fields and by whether the current user is an owner or a driver according to
 * `Dool.INSTANCE.getConstant()`. `getOrderAction` declares one local class per possible action,
 * then reads the order's string flags to pick a label and a list of `Constant.OrderBtnAction`s,
 * each holding one of those classes. No action runs while the list is built; each runs only when
 * its `Function0` is invoked later. Network actions send the order id through
 * `NetCreator.INSTANCE` and report back through the caller's `OrderActionCallBack`: the error
 * callback gets the message, the success callback gets an empty string, and some also fire the
 * remove callback. Other actions start an activity or show a picker instead.
 */
package cn.cyromex.basic.tool;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cn.cyromex.basic.activity.CancelOrderActivity;
import cn.cyromex.basic.activity.CommentOrderActivity;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.DriverListMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.json.TrucksListMsg;
import cn.cyromex.basic.net.NetCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.anko.AndroidSelectorsKt;

/**
 * Stateless holder for `getOrderAction`, used through the single `INSTANCE`. Every call builds its
 * own local action objects, so calls share no state.
 */
public final class OrderActionNew {
  /**
   * Created once in the static initializer below. It is the only instance, because the constructor
   * is private.
   */
  public static final OrderActionNew INSTANCE;
  
  static {
    OrderActionNew orderActionNew = new OrderActionNew();
    INSTANCE = orderActionNew;
  }

  /**
   * Private so that `INSTANCE` is the only way to reach the class.
   */
  private OrderActionNew() {}
  
  /**
   * Returns the status text and the button list for `order`, as seen by the current user's role.
   * `ctx`, `order` and `cb` are captured by the action objects, so they must stay usable until a
   * button is tapped or a request finishes. `order.getState()` is parsed with `Integer.parseInt`,
   * so a null or non-numeric state throws `NumberFormatException` before anything is returned.
   * States other than transport, completed, dispute and cancelled get an empty button list.
   */
  public final Constant.OrderInfoNew getOrderAction(final Context ctx, final OrderMsg.MsgBean.ListBean order, final OrderActionCallBack cb) {
    // Action for the owner's "解除合作" button. It sends the unset-carrier request for this order; on
    // success it reports success and then asks the caller to remove the order from the list.
    final class UnsetCarrierAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      UnsetCarrierAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        // Arity 0 matches `Function0`. Each nested callback below passes 1 or 2 to match
        // `Function1` or `Function2`.
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        // The id is read when the button is tapped, not when the list is built, so it reflects the
        // order object at that moment.
        String id = order.getId();
        final class UnsetCarrierError extends Lambda implements Function1 {
          UnsetCarrierError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            // The server's message goes straight to the caller's error callback. The remove
            // callback does not fire, so the order stays listed.
            cb.getErrorCallback().invoke(error);
          }
        }
        final class UnsetCarrierSuccess extends Lambda implements Function1 {
          UnsetCarrierSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            // Success passes an empty string, then the remove callback runs. The order of these
            // two calls is the order the caller sees them.
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        // `onSuccess` and `onError` each return a `MsgCallBack` that is used for the next step, so
        // the chained result is the one passed to the request.
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new UnsetCarrierSuccess());
        msgCallBack = msgCallBack.onError((Function1)new UnsetCarrierError());
        netCreator.unsetCarrier(id, msgCallBack);
      }
    }
    // Action for "取消运单". It makes no request itself and does not use `cb`. It opens
    // `CancelOrderActivity` with the order id, so any result is handled by that screen.
    final class CancelOrderAction extends Lambda implements Function0 {
      final Context ctx;
      final OrderMsg.MsgBean.ListBean order;

      CancelOrderAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        Intent intent = new Intent(ctx, CancelOrderActivity.class);
        // The extra key "id" is the one the started activity must read.
        intent.putExtra("id", order.getId());
        ctx.startActivity(intent);
      }
    }
    // Action for "确认发车", shown when the owner has paid and `is_start` is "1". It sends the start
    // request, and on success reports success and removal in that order.
    final class StartOrderAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      StartOrderAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        final class StartOrderError extends Lambda implements Function1 {
          StartOrderError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class StartOrderSuccess extends Lambda implements Function1 {
          StartOrderSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new StartOrderSuccess());
        msgCallBack = msgCallBack.onError((Function1)new StartOrderError());
        // Success and error handlers are attached before the request is sent, so a fast reply
        // still reaches them.
        netCreator.startOrder(id, msgCallBack);
      }
    }
    // Action for "确认到货", shown when `is_start` is "2". It sends the arrived request with the same
    // success-then-remove reporting as starting.
    final class ArrivedOrderAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      ArrivedOrderAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        final class ArrivedOrderError extends Lambda implements Function1 {
          ArrivedOrderError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class ArrivedOrderSuccess extends Lambda implements Function1 {
          ArrivedOrderSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new ArrivedOrderSuccess());
        msgCallBack = msgCallBack.onError((Function1)new ArrivedOrderError());
        netCreator.arrivedOrder(id, msgCallBack);
      }
    }
    // Action for "发起合同". It makes no request and only passes the fixed text "暂未开放" to the error
    // callback.
    final class StartContractAction extends Lambda implements Function0 {
      final OrderActionCallBack cb;

      StartContractAction(OrderActionCallBack cb) {
        super(0);
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        cb.getErrorCallback().invoke("暂未开放");
      }
    }
    // Action for "查看合同". Like starting a contract, it only reports the fixed "暂未开放" text through
    // the error callback.
    final class ViewContractAction extends Lambda implements Function0 {
      final OrderActionCallBack cb;

      ViewContractAction(OrderActionCallBack cb) {
        super(0);
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        cb.getErrorCallback().invoke("暂未开放");
      }
    }
    // Action for "重新发起合同". It also reports only the fixed "暂未开放" text through the error callback.
    final class RestartContractAction extends Lambda implements Function0 {
      final OrderActionCallBack cb;

      RestartContractAction(OrderActionCallBack cb) {
        super(0);
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        cb.getErrorCallback().invoke("暂未开放");
      }
    }
    // Driver action for "指定货车", done in two requests. It first fetches the truck list, shows it in
    // a picker, and then sends the chosen truck for this order. A failure in either request goes
    // to the error callback.
    final class AssignTruckAction extends Lambda implements Function0 {
      final Context ctx;
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      AssignTruckAction(Context ctx, OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.ctx = ctx;
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        // Runs when the truck list arrives. It turns each truck into a label and opens the picker,
        // so nothing is shown if the list request fails.
        final class TrucksListCallback extends Lambda implements Function1 {
          TrucksListCallback() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((TrucksListMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(final TrucksListMsg it) {
            Context context = ctx;
            String title = "指定货车";
            // `it` is kept by the pick listener below, so the list the labels come from is the
            // same list the tapped index is looked up in.
            List<TrucksListMsg.MsgBean.ListBean> trucks = it.getMsg().getList();
            // `collectionSizeOrDefault` returns the list's own size here, because a `List` is a
            // `Collection`. The label list is therefore sized exactly.
            Collection<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trucks, 10));
            // Labels keep the list's order, one per truck. For example, brand "A", type "B" and
            // size "C" give "A/B/C". An empty list gives a picker with no rows.
            for (TrucksListMsg.MsgBean.ListBean listBean : trucks) {
              StringBuilder stringBuilder = new StringBuilder();
              stringBuilder.append(listBean.getBrand_name());
              stringBuilder.append('/');
              stringBuilder.append(listBean.getType_name());
              stringBuilder.append('/');
              stringBuilder.append(listBean.getSize_name());
              arrayList.add(stringBuilder.toString());
            } 
            // Called by the picker with the dialog and the tapped row index. Because labels and
            // trucks share an order, index `which` picks the matching truck.
            final class TruckPickListener extends Lambda implements Function2 {
              TruckPickListener() {
                super(2);
              }

              @Override
              public Object invoke(Object o, Object o1) {
                invoke((DialogInterface) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
              }
              
              public final void invoke(DialogInterface dialog, int which) {
                NetCreator netCreator = NetCreator.INSTANCE;
                String orderId = order.getId();
                // `which` comes from the picker's rows, which number exactly as many as the list,
                // so the index is within range.
                Object item = it.getMsg().getList().get(which);
                String truckId = ((TrucksListMsg.MsgBean.ListBean)item).getId();
                final class SetTruckError extends Lambda implements Function1 {
                  SetTruckError() {
                    super(1);
                  }

                  @Override
                  public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                  }
                  
                  public final void invoke(String error) {
                    cb.getErrorCallback().invoke(error);
                  }
                }
                final class SetTruckSuccess extends Lambda implements Function1 {
                  SetTruckSuccess() {
                    super(1);
                  }

                  @Override
                  public Object invoke(Object o) {
                    invoke((BasicMsg) o);
                    return Unit.INSTANCE;
                  }
                  
                  /**
                   * Success only reports success. The remove callback is not called, so the order
                   * stays in the caller's list after a truck is set.
                   */
                  public final void invoke(BasicMsg msg) {
                    cb.getSuccessCallback().invoke("");
                  }
                }
                MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new SetTruckSuccess());
                msgCallBack = msgCallBack.onError((Function1)new SetTruckError());
                netCreator.setOrderTruck(orderId, truckId, msgCallBack);
              }
            }
            // Anko's `selector` shows a list dialog titled "指定货车" and calls the listener with the
            // tapped position.
            AndroidSelectorsKt.selector(context, (CharSequence)title, (List)arrayList, (Function2)new TruckPickListener());
          }
        }
        final class TrucksListError extends Lambda implements Function1 {
          TrucksListError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        // The list request is sent only after both handlers exist. Success opens the picker;
        // failure skips it.
        NetCreator netCreator = NetCreator.INSTANCE;
        TrucksListCallback trucksListCallback = new TrucksListCallback();
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)trucksListCallback);
        TrucksListError trucksListError = new TrucksListError();
        // The value 1 is passed as the list request's first argument, and the handler chain built
        // above goes with it.
        netCreator.getTrucksList(1, msgCallBack.onError((Function1)trucksListError));
      }
    }
    // Driver action for "指定司机". It follows the same steps as the truck action: fetch the driver
    // list, pick one row, then set that driver for the order.
    final class AssignDriverAction extends Lambda implements Function0 {
      final Context ctx;
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      AssignDriverAction(Context ctx, OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.ctx = ctx;
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        final class DriverListCallback extends Lambda implements Function1 {
          DriverListCallback() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((DriverListMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(final DriverListMsg it) {
            Context context = ctx;
            String title = "指定司机";
            // Labels are built from this exact list in order, so the picker index later maps back
            // to the same driver.
            List<DriverListMsg.MsgBean.ListBean> drivers = it.getMsg().getList();
            Collection<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drivers, 10));
            for (DriverListMsg.MsgBean.ListBean listBean : drivers) {
              StringBuilder stringBuilder = new StringBuilder();
              // Each label is name and phone joined by '/'. For example, name "N" and tel "T" give
              // "N/T".
              stringBuilder.append(listBean.getName());
              stringBuilder.append('/');
              stringBuilder.append(listBean.getTel());
              arrayList.add(stringBuilder.toString());
            } 
            final class DriverPickListener extends Lambda implements Function2 {
              DriverPickListener() {
                super(2);
              }

              @Override
              public Object invoke(Object o, Object o1) {
                invoke((DialogInterface) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
              }
              
              public final void invoke(DialogInterface dialog, int which) {
                NetCreator netCreator = NetCreator.INSTANCE;
                String orderId = order.getId();
                // Looks up the tapped row in the same list the labels came from, so label and id
                // match.
                Object item = it.getMsg().getList().get(which);
                String driverId = ((DriverListMsg.MsgBean.ListBean)item).getId();
                final class SetDriverError extends Lambda implements Function1 {
                  SetDriverError() {
                    super(1);
                  }

                  @Override
                  public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                  }
                  
                  public final void invoke(String error) {
                    cb.getErrorCallback().invoke(error);
                  }
                }
                final class SetDriverSuccess extends Lambda implements Function1 {
                  SetDriverSuccess() {
                    super(1);
                  }

                  @Override
                  public Object invoke(Object o) {
                    invoke((BasicMsg) o);
                    return Unit.INSTANCE;
                  }
                  
                  public final void invoke(BasicMsg msg) {
                    // As with trucks, success does not call the remove callback, and the order
                    // remains listed.
                    cb.getSuccessCallback().invoke("");
                  }
                }
                MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new SetDriverSuccess());
                msgCallBack = msgCallBack.onError((Function1)new SetDriverError());
                netCreator.setOrderDriver(orderId, driverId, msgCallBack);
              }
            }
            // Shows the driver picker titled "指定司机". Nothing is sent until a row is tapped.
            AndroidSelectorsKt.selector(context, (CharSequence)title, (List)arrayList, (Function2)new DriverPickListener());
          }
        }
        final class DriverListError extends Lambda implements Function1 {
          DriverListError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        NetCreator netCreator = NetCreator.INSTANCE;
        DriverListCallback driverListCallback = new DriverListCallback();
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)driverListCallback);
        DriverListError driverListError = new DriverListError();
        // Sends 1 as the first argument, as the truck request does, with success opening the
        // picker and errors going to `cb`.
        netCreator.getDriverList(1, msgCallBack.onError((Function1)driverListError));
      }
    }
    // Action for "支付运费" on completed orders. It sends the id and the order's `deal_money` string
    // unchanged to the balance-payment request.
    final class PayFreightAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      PayFreightAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        // The amount is read at tap time from the order object and is not parsed or checked here.
        String dealMoney = order.getDeal_money();
        final class PayFreightError extends Lambda implements Function1 {
          PayFreightError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class PayFreightSuccess extends Lambda implements Function1 {
          PayFreightSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            // Success leaves the order in the list, because no remove callback fires.
            cb.getSuccessCallback().invoke("");
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new PayFreightSuccess());
        msgCallBack = msgCallBack.onError((Function1)new PayFreightError());
        netCreator.payOrderByBalance(id, dealMoney, msgCallBack);
      }
    }
    // Action for the plain "删除订单" button on completed orders with no review pending. It calls
    // `orderDel` with `false`, and on success reports success and then removal.
    final class DeleteOrderAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      DeleteOrderAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        final class DeleteOrderError extends Lambda implements Function1 {
          DeleteOrderError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class DeleteOrderSuccess extends Lambda implements Function1 {
          DeleteOrderSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new DeleteOrderSuccess());
        msgCallBack = msgCallBack.onError((Function1)new DeleteOrderError());
        netCreator.orderDel(id, false, msgCallBack);
      }
    }
    // Delete action used on completed orders when a review is pending. Its request and callbacks
    // match the plain delete action: `orderDel(id, false)` followed by success and removal.
    final class DeleteOrderWithRemoveAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      DeleteOrderWithRemoveAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        final class DeleteRemoveError extends Lambda implements Function1 {
          DeleteRemoveError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class DeleteRemoveSuccess extends Lambda implements Function1 {
          DeleteRemoveSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new DeleteRemoveSuccess());
        msgCallBack = msgCallBack.onError((Function1)new DeleteRemoveError());
        netCreator.orderDel(id, false, msgCallBack);
      }
    }
    // Action for "评价". It opens the review screen for whichever party the current user rates. If
    // the user is neither owner nor driver, nothing happens.
    final class CommentAction extends Lambda implements Function0 {
      final Context ctx;
      final OrderMsg.MsgBean.ListBean order;

      CommentAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        // An owner reviews the carrier, and the avatar is passed in as a string.
        if (Dool.INSTANCE.getConstant().isOwner()) {
          // a missing or non-text avatar is passed on as an empty string
          Object carrierHeadimg = order.getCarrier_headimg();
          String headimg = carrierHeadimg instanceof String ? (String) carrierHeadimg : "";
          // The route text is source county, " → ", then target county. For example, "A" and "B"
          // give "A → B". `String.valueOf` and concatenation both turn a null name into the text
          // "null".
          CommentOrderActivity.launcher.newInstance(ctx, order.getId(), "评价车主", String.valueOf(order.getCase_county_name()) + " → " + order.getAim_county_name(), String.valueOf(order.getCarrier_name()), headimg);
        } else if (Dool.INSTANCE.getConstant().isDriver()) {
          // A driver reviews the shipper instead, using the shipper's name and avatar as returned.
          CommentOrderActivity.launcher.newInstance(ctx, order.getId(), "评价货主", String.valueOf(order.getCase_county_name()) + " → " + order.getAim_county_name(), String.valueOf(order.getShipper_name()), order.getShipper_headimg());
        } 
      }
    }
    // Action for "撤销申请" in a dispute, shown when this user has asked to stop the deal. It
    // withdraws that request, and on success reports success and removal.
    final class WithdrawStopAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      WithdrawStopAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        final class WithdrawStopError extends Lambda implements Function1 {
          WithdrawStopError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class WithdrawStopSuccess extends Lambda implements Function1 {
          WithdrawStopSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new WithdrawStopSuccess());
        msgCallBack = msgCallBack.onError((Function1)new WithdrawStopError());
        netCreator.orderWithdrawStop(id, msgCallBack);
      }
    }
    // Action for "同意申请" in a dispute, shown when this user has not asked to stop. It agrees to the
    // other side's stop request, with success-then-remove reporting.
    final class AgreeStopAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      AgreeStopAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        final class AgreeStopError extends Lambda implements Function1 {
          AgreeStopError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class AgreeStopSuccess extends Lambda implements Function1 {
          AgreeStopSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new AgreeStopSuccess());
        msgCallBack = msgCallBack.onError((Function1)new AgreeStopError());
        netCreator.orderAgreeStop(id, msgCallBack);
      }
    }
    // Delete button for cancelled orders. It calls `orderDel(id, false)`, then reports success and
    // removal.
    final class DeleteCompletedAction extends Lambda implements Function0 {
      final OrderMsg.MsgBean.ListBean order;
      final OrderActionCallBack cb;

      DeleteCompletedAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        NetCreator netCreator = NetCreator.INSTANCE;
        String id = order.getId();
        final class DeleteCompletedError extends Lambda implements Function1 {
          DeleteCompletedError() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(String error) {
            cb.getErrorCallback().invoke(error);
          }
        }
        final class DeleteCompletedSuccess extends Lambda implements Function1 {
          DeleteCompletedSuccess() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            invoke((BasicMsg) o);
            return Unit.INSTANCE;
          }
          
          public final void invoke(BasicMsg msg) {
            cb.getSuccessCallback().invoke("");
            cb.getRemoveCallback().invoke();
          }
        }
        MsgCallBack msgCallBack = (new MsgCallBack()).onSuccess((Function1)new DeleteCompletedSuccess());
        msgCallBack = msgCallBack.onError((Function1)new DeleteCompletedError());
        netCreator.orderDel(id, false, msgCallBack);
      }
    }
    // Action for "重新发货" on cancelled orders. It hands the whole order to `openDeliverForm` and
    // does not use `cb`.
    final class RedeliverAction extends Lambda implements Function0 {
      final Context ctx;
      final OrderMsg.MsgBean.ListBean order;

      RedeliverAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
      }

      @Override
      public Object invoke() {
        performAction();
        return Unit.INSTANCE;
      }
      
      public final void performAction() {
        Dool.INSTANCE.getConstant().openDeliverForm(ctx, order);
      }
    }
    // status text from the contract or payment state; falls back to the order state below
    String statusText = "";
    // `is_suns` "2" labels the order by `deal_money_state` ("1" to "3"). `is_suns` "1" labels it
    // by `contract_sign_state` ("1" to "4"). Any other value, null included, leaves the label
    // empty.
    String value = order.getIs_suns();
    if (value != null) {
      // Switching on `hashCode` and then checking `equals` picks a string case: one-character
      // strings hash to their char code, so "1" is 49 and "2" is 50. The `equals` check keeps a
      // different string with the same hash from matching.
      switch (value.hashCode()) {
        case 50:
          if (value.equals("2")) {
            String subState = order.getDeal_money_state();
            if (subState != null) {
              switch (subState.hashCode()) {
                case 51:
                  if (subState.equals("3")) {
                    statusText = "已退还";
                    break;
                  } 
                  break;
                case 50:
                  if (subState.equals("2")) {
                    statusText = "已支付";
                    break;
                  } 
                  break;
                case 49:
                  if (subState.equals("1")) {
                    statusText = "未支付";
                    break;
                  } 
                  break;
              } 
            } 
          } 
          break;
        case 49:
          if (value.equals("1")) {
            String subState = order.getContract_sign_state();
            if (subState != null) {
              switch (subState.hashCode()) {
                case 52:
                  if (subState.equals("4")) {
                    statusText = "协议签署失败";
                    break;
                  } 
                  break;
                case 51:
                  if (subState.equals("3")) {
                    statusText = "协议签署成功";
                    break;
                  } 
                  break;
                case 50:
                  if (subState.equals("2")) {
                    statusText = "已发起协议";
                    break;
                  } 
                  break;
                case 49:
                  if (subState.equals("1")) {
                    statusText = "未发起协议";
                    break;
                  } 
                  break;
              } 
            } 
          } 
          break;
      } 
    }
    // The state's own label is used when no payment or contract label applied. For example,
    // `is_suns` "1" with contract state "5" leaves the text empty, so `orderStatusValue(state)`
    // supplies it.
    if (Intrinsics.areEqual(statusText, ""))
      statusText = APITool.INSTANCE.orderStatusValue(Integer.parseInt(order.getState())); 
    // Parsed again here and compared with the numbers `parseOrderStatus` returns for each state
    // name. A non-numeric state throws before any button is built.
    int state = Integer.parseInt(order.getState());
    // Orders in the "待接单" state skip every branch and reach the final return with the label and no
    // buttons.
    if (state != APITool.INSTANCE.parseOrderStatus("待接单")) {
      // In the transport state, an owner's buttons come from the payment and contract fields. A
      // driver always gets the truck and driver pickers.
      if (state == APITool.INSTANCE.parseOrderStatus("运输中")) {
        List<Constant.OrderBtnAction> list = new ArrayList<>();
        if (Dool.INSTANCE.getConstant().isOwner()) {
          // A `deal_money_state` of "2" adds cancel plus start or arrive, chosen by `is_start`. A
          // state of "1" adds only the unset-carrier button, and other values add nothing.
          value = order.getDeal_money_state();
          if (value != null) {
            switch (value.hashCode()) {
              case 50:
                if (value.equals("2")) {
                  list.add(new Constant.OrderBtnAction("取消运单", (Function0)new CancelOrderAction(ctx, order), 0, 4, null));
                  // `is_start` "1" offers start and "2" offers arrive. Any other value leaves just
                  // the cancel button from this group.
                  value = order.getIs_start();
                  if (value != null) {
                    switch (value.hashCode()) {
                      case 50:
                        if (value.equals("2"))
                          list.add(new Constant.OrderBtnAction("确认到货", (Function0)new ArrivedOrderAction(order, cb), 0, 4, null));
                        break;
                      case 49:
                        if (value.equals("1"))
                          list.add(new Constant.OrderBtnAction("确认发车", (Function0)new StartOrderAction(order, cb), 0, 4, null));
                        break;
                    } 
                  } 
                } 
                break;
              case 49:
                if (value.equals("1"))
                  list.add(new Constant.OrderBtnAction("解除合作", (Function0)new UnsetCarrierAction(order, cb), 0, 4, null)); 
                break;
            } 
          } 
          // Contract buttons come after the payment buttons. For example, deal state "2",
          // `is_start` "1" and contract state "1" give [取消运单, 确认发车, 发起合同]. A contract state of "3"
          // adds no button.
          value = order.getContract_sign_state();
          if (value != null) {
            Constant.OrderBtnAction orderBtnAction;
            switch (value.hashCode()) {
              default:
                break;
              case 52:
                if (value.equals("4")) {
                  orderBtnAction = new Constant.OrderBtnAction("重新发起合同", (Function0)new RestartContractAction(cb), 0, 4, null);
                  list.add(orderBtnAction);
                } 
                break;
              case 50:
                if (value.equals("2")) {
                  orderBtnAction = new Constant.OrderBtnAction("查看合同", (Function0)new ViewContractAction(cb), 0, 4, null);
                  list.add(orderBtnAction);
                } 
                break;
              case 49:
                if (value.equals("1")) {
                  orderBtnAction = new Constant.OrderBtnAction("发起合同", (Function0)new StartContractAction(cb), 0, 4, null);
                  list.add(orderBtnAction);
                } 
                break;
            }  
          } 
        } else if (Dool.INSTANCE.getConstant().isDriver()) {
          // The driver gets both picker buttons whatever the order's sub-states are.
          list.add(new Constant.OrderBtnAction("指定货车", (Function0)new AssignTruckAction(ctx, order, cb), 0, 4, null));
          list.add(new Constant.OrderBtnAction("指定司机", (Function0)new AssignDriverAction(ctx, order, cb), 0, 4, null));
        } 
        // A user who is neither owner nor driver falls through both role checks and gets the label
        // with an empty list.
        return new Constant.OrderInfoNew(statusText, list);
      } 
      // `flag` stays 0 until a branch below sets it. Only the completed and dispute branches read
      // it, and each returns, so it is never carried from one to the other.
      int completedStatus = APITool.INSTANCE.parseOrderStatus("已完成");
      // set when this user has not reviewed yet, or has asked to stop the deal
      int flag = 0;
      // Completed orders may get a pay button first, then either one delete button or a delete
      // button plus a review button.
      if (state == completedStatus) {
        List<Constant.OrderBtnAction> list = new ArrayList<>();
        // Pay is offered only when all three hold: `is_payed_freight` is "2", `deal_money_state`
        // is "2" and `is_start` is "1". A null in any of them means no pay button.
        if (Intrinsics.areEqual(order.getIs_payed_freight(), "2") && Intrinsics.areEqual(order.getDeal_money_state(), "2") && Intrinsics.areEqual(order.getIs_start(), "1"))
          list.add(new Constant.OrderBtnAction("支付运费", (Function0)new PayFreightAction(order, cb), 0, 4, null)); 
        // An owner counts the shipper's review flag and a driver counts the carrier's. If both
        // role checks are true, either flag being false sets `flag`.
        if (Dool.INSTANCE.getConstant().isOwner()) {
          APITool apiTool = APITool.INSTANCE;
          value = order.getIs_shipper_eva();
          if (apiTool.isFalse(value))
            flag = 1; 
        } 
        if (Dool.INSTANCE.getConstant().isDriver()) {
          APITool apiTool = APITool.INSTANCE;
          value = order.getIs_carrier_eva();
          if (apiTool.isFalse(value))
            flag = 1; 
        } 
        // The plain delete button is used when no review is pending.
        if (flag == 0)
          list.add(new Constant.OrderBtnAction("删除订单", (Function0)new DeleteOrderAction(order, cb), 0, 4, null));
        // With a review pending, the list ends with the delete button and then "评价". For example,
        // an owner with `is_shipper_eva` false and no pay gets [删除订单, 评价].
        if (flag != 0) {
          Constant.OrderBtnAction orderBtnAction1 = new Constant.OrderBtnAction("删除订单", (Function0)new DeleteOrderWithRemoveAction(order, cb), 0, 4, null);
          list.add(orderBtnAction1);
          Constant.OrderBtnAction orderBtnAction2 = new Constant.OrderBtnAction("评价", (Function0)new CommentAction(ctx, order), 0, 4, null);
          list.add(orderBtnAction2);
        } 
        // Both outcomes return the same label with the list built above.
        return (flag != 0) ? new Constant.OrderInfoNew(statusText, list) : new Constant.OrderInfoNew(statusText, list);
      } 
      // In a dispute, exactly one button is added: withdraw if this user has asked to stop, agree
      // otherwise. A user with neither role therefore gets "同意申请".
      if (state == APITool.INSTANCE.parseOrderStatus("争议中")) {
        List<Constant.OrderBtnAction> list = new ArrayList<>();
        if (Dool.INSTANCE.getConstant().isOwner()) {
          APITool apiTool = APITool.INSTANCE;
          // The owner checks the shipper's stop flag and the driver checks the carrier's, so each
          // sees only their own request.
          value = order.getIs_shipper_stop_deal();
          if (apiTool.isTrue(value))
            flag = 1; 
        } 
        if (Dool.INSTANCE.getConstant().isDriver()) {
          APITool apiTool = APITool.INSTANCE;
          value = order.getIs_carrier_stop_deal();
          if (apiTool.isTrue(value))
            flag = 1; 
        } 
        if (flag != 0) {
          Constant.OrderBtnAction orderBtnAction = new Constant.OrderBtnAction("撤销申请", (Function0)new WithdrawStopAction(order, cb), 0, 4, null);
          list.add(orderBtnAction);
        } else {
          Constant.OrderBtnAction orderBtnAction = new Constant.OrderBtnAction("同意申请", (Function0)new AgreeStopAction(order, cb), 0, 4, null);
          list.add(orderBtnAction);
        } 
        return new Constant.OrderInfoNew(statusText, list);
      } 
      // Cancelled orders get delete and resend for any role, with no check on sub-states.
      if (state == APITool.INSTANCE.parseOrderStatus("已取消")) {
        List<Constant.OrderBtnAction> list = new ArrayList<>();
        Constant.OrderBtnAction orderBtnAction1 = new Constant.OrderBtnAction("删除订单", (Function0)new DeleteCompletedAction(order, cb), 0, 4, null);
        list.add(orderBtnAction1);
        Constant.OrderBtnAction orderBtnAction2 = new Constant.OrderBtnAction("重新发货", (Function0)new RedeliverAction(ctx, order), 0, 4, null);
        list.add(orderBtnAction2);
        return new Constant.OrderInfoNew(statusText, list);
      } 
    } 
    // Reached for "待接单" and for any state that matches none of the branches above. It returns the
    // computed label with an empty button list.
    return new Constant.OrderInfoNew(statusText, CollectionsKt.emptyList());
  }
}
