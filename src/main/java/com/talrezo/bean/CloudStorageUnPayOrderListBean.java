/*
 * Models a response with a numeric code, a message and a list of order items, and renders them as
 * text for logging. Each item reuses the order fields of CloudStorageOrderListBean.OrderItem and
 * adds only its own toString, so a field added to the parent must also be added here to show up in
 * that text.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

public class CloudStorageUnPayOrderListBean implements Serializable {

    public int code;
    public String message;
    public List<OrderItem> body;

    @Override
    public String toString() {
        return "CloudStorageOrderListBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", body=" + body +
                '}';
    }

    /**
     * Gson also fills fields declared in superclasses, so one JSON object populates every
     * inherited field printed below.
     */
    public static class OrderItem extends CloudStorageOrderListBean.OrderItem implements Serializable {

        @Override
        public String toString() {
            return "OrderItem{" +
                    "id=" + id +
                    ", orderNo='" + orderNo + '\'' +
                    ", originalPrice=" + originalPrice +
                    ", userId='" + userId + '\'' +
                    ", orderName='" + orderName + '\'' +
                    ", orderStatus=" + orderStatus +
                    ", payChannel=" + payChannel +
                    ", createTime=" + createTime +
                    ", realPrice=" + realPrice +
                    ", expireDuration=" + expireDuration +
                    ", iotId='" + iotId + '\'' +
                    ", commodityCode='" + commodityCode + '\'' +
                    ", specification='" + specification + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
