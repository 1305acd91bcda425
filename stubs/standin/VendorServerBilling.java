/*
 * Keeps the packages and orders in memory maps and answers the app's billing routes from them.
 * register() attaches those routes to the shared server and should run after the packages are
 * added; reset() empties everything. An order's stored state changes only when it is created,
 * cancelled or marked paid, and the expiry of its pay window and its in-use, waiting or ended
 * state are worked out from the clock each time it is read. Each paid order is queued after the
 * last paid one for the same device or card, for 30 days per month of its package. Switching
 * reorders that queue and keeps each order's remaining time.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The billing part of the vendor server stand-in (see VendorServer): the cloud-storage and 4G
 * packages on sale, the orders the app creates, and the service periods paid orders give.
 * <p>
 * Nothing here takes money. The pay parameters it hands out (WeChat, Alipay) are only labels of the
 * order; an order is paid when VendorServer.markPaid says so, never by a request of the app. A
 * package whose price is 0 costs nothing, so its order is complete (orderStatus 5) when created.
 * <p>
 * orderStatus: 1 unpaid, 2 paid, 3 cancelled, 4 unpaid past its 15 minutes, 5 complete (free).
 * status (the order list's state): 1 in use, 2 waiting to start, 3 service ended, 4 order expired or
 * cancelled, 5 unpaid. Device cloud status: 0 none, 1 in service, 3 ended.
 */
final class VendorServerBilling {

    private static final long PAY_WINDOW_MS = 15 * 60 * 1000L;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private final VendorServer server;
    private final Map<String, Commodity> cloudPackages = new LinkedHashMap<>();
    private final Map<String, Commodity> cardPackages = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();

    /** A package on sale. */
    private static final class Commodity {
        String commodityCode;
        String name;
        String specification;
        int recordType;
        int lifecycle;
        int months;
        int deviceType;
        double price;
        long flowKb;
        boolean card;
    }

    private static final class Order {
        int id;
        String orderNo;
        Commodity commodity;
        String iotId = "";
        String cardId = "";
        String ownerIdentityId = "";
        String userId = "";
        int payChannel;
        int orderStatus = 1;
        long createTime;
        long begin;
        long end;
    }

    VendorServerBilling(VendorServer server) {
        this.server = server;
    }

    void reset() {
        cloudPackages.clear();
        cardPackages.clear();
        orders.clear();
    }

    void addCloudPackage(String code, String name, String specification, int recordType, int lifecycle, int months,
                         double price, int deviceType) {
        Commodity c = new Commodity();
        c.commodityCode = code;
        c.name = name;
        c.specification = specification;
        c.recordType = recordType;
        c.lifecycle = lifecycle;
        c.months = months;
        c.price = price;
        c.deviceType = deviceType;
        cloudPackages.put(code, c);
    }

    void add4gPackage(String code, String specification, double price, long flowKb) {
        Commodity c = new Commodity();
        c.commodityCode = code;
        c.name = specification;
        c.specification = specification;
        c.months = 1;
        c.price = price;
        c.flowKb = flowKb;
        c.card = true;
        cardPackages.put(code, c);
    }

    void register() {
        server.app("/query_cloudstorage_list", r -> server.okBody(catalogue(r.integer("deviceType", 0), false)));
        server.app("/createorder", r -> {
            Object made = createOrder(cloudPackages.get(r.str("commodityCode")), r.str("iotId"), "",
                    r.str("ownerIdentityId"), r.str("userid"));
            return made instanceof Order ? server.okBody(orderJson((Order) made)) : (JsonObject) made;
        });
        server.app("/check_order", r -> withOrder(r.str("orderNo"), o -> server.okBody(orderJson(o))));
        // The Alipay order string built here holds only the trade number, the amount to two
        // decimals and the subject, with no app id, charset or signature, unlike a real Alipay app
        // order string, which carries those fields and is signed with the merchant's private key.
        server.app("/getpayorder", r -> withPayable(r.str("orderNo"), o -> server.okBody(
                "out_trade_no=" + o.orderNo + "&total_amount=" + String.format(Locale.ROOT, "%.2f", o.commodity.price)
                        + "&subject=" + o.commodity.name)));
        server.app("/get_weixin_payorder", r -> withPayable(r.str("orderNo"), o -> {
            JsonObject pay = payParams(o);
            return server.okBody(server.obj("Package", pay.get("packageStr"), "sign", pay.get("sign"),
                    "partnerid", pay.get("mchId"), "prepayid", pay.get("prepayId"),
                    "noncestr", pay.get("nonceStr"), "timestamp", Long.parseLong(pay.get("timestamp").getAsString())));
        }));
        server.app("/cancel_order", r -> {
            JsonObject failed = cancel(r.str("orderNo"));
            return failed != null ? failed : server.okBody(orderJson(orders.get(r.str("orderNo"))));
        });
        server.app("/list_order", r -> {
            List<Order> list = ordersOf(r.str("iotId"), "", r.str("ownerIdentityId"), false);
            return server.okBody(page(list, r.integer("pageIndex", 1), r.integer("pageSize", 20), "listData"));
        });
        server.app("/list_unpay_order", r -> server.okBody(toJson(unpaid(ordersOf("", "", r.str("ownerIdentityId"), false)))));
        server.app("/batch_query_device_cloudstorage_status", r -> {
            JsonArray out = new JsonArray();
            for (String iotId : r.list("iotIdList")) {
                out.add(server.obj("iotId", iotId, "cloudServerStatus", cloudStatus(iotId)));
            }
            return server.okBody(out);
        });
        server.app("/current_and_pending_order", r -> server.okBody(currentAndPending(r.str("iotId"))));
        server.app("/available_orderlist", r -> server.okBody(toJson(inService(r.str("iotId"), false))));
        server.app("/switch_cloudstorage_package", r -> switchTo(r.str("iotId"), r.str("orderId"), true));

        server.api("/list_commodity", r -> server.okData(catalogue(0, false)));
        server.api("/list_cloudstorage", r -> server.okData(catalogue(r.integer("deviceType", 0), false)));
        server.api("/list_free_commodity", r -> server.okData(catalogue(r.integer("deviceType", 0), true)));
        server.api("/get_commodity_status", r -> {
            JsonArray out = new JsonArray();
            for (String iotId : r.list("devList")) {
                out.add(deviceState(iotId));
            }
            return server.okData(out);
        });
        server.api("/list_available_commodity", r -> server.okData(toJson(inService(r.str("devNo"),
                "true".equals(r.str("excludeCurrentOrder"))))));
        server.api("/enable_commodity", r -> switchTo(r.str("devNo"), r.str("orderNo"), false));
        server.api("/get_free_commodity", r -> {
            Commodity c = cloudPackages.get(r.str("commodityCode"));
            if (c == null || c.price != 0) {
                return server.fail(400, "免费套餐不存在");
            }
            Object made = createOrder(c, r.str("devNo"), "", r.str("ownerIdentityId"), "");
            return made instanceof Order ? server.okData(orderJson((Order) made)) : (JsonObject) made;
        });
        server.api("/buy_commodity", r -> buy(cloudPackages.get(r.str("commodityCode")), r.str("devNo"), "", r));
        server.api("/sign_commodity", r -> withPayable(r.str("orderNo"), o -> server.okData(payParams(o))));
        server.api("/get_order", r -> withOrder(r.str("orderNo"), o -> server.okData(orderJson(o))));
        server.api("/close_order", r -> {
            JsonObject failed = cancel(r.str("orderNo"));
            return failed != null ? failed : server.okData(null);
        });
        server.api("/list_order_page", r -> server.okData(page(ordersOf(r.str("devNo"), "", "", false),
                r.integer("pageNo", 1), r.integer("pageSize", 20), "orderList")));

        server.api("/list_4g_commodity", r -> server.okData(cardCatalogue()));
        server.api("/buy_4g", r -> buy(cardPackages.get(r.str("commodityCode")), r.str("devNo"), r.str("cardId"), r));
        server.api("/sign_4g", r -> withPayable(r.str("orderNo"), o -> server.okData(payParams(o))));
        server.api("/get_4g_info", r -> server.okData(cardInfo(r.str("cardId"))));
        server.api("/list_4g_unpaid", r -> server.okData(toJson(unpaid(ordersOf("", r.str("cardId"), "", true)))));
        server.api("/list_4g_order_page", r -> server.okData(page(ordersOf("", r.str("cardId"), "", true),
                r.integer("pageNo", 1), r.integer("pageSize", 20), "orderList")));
        server.api("/get_4g_order", r -> withOrder(r.str("orderNo"), o -> server.okData(orderJson(o))));
        server.api("/close_4g_order", r -> {
            JsonObject failed = cancel(r.str("orderNo"));
            return failed != null ? failed : server.okData(null);
        });
    }

    // ---------------------------------------------------------------- orders

    private interface OrderAnswer {
        JsonObject answer(Order order);
    }

    private JsonObject withOrder(String orderNo, OrderAnswer answer) {
        Order order = orders.get(orderNo);
        return order == null ? server.fail(400, "订单不存在") : answer.answer(order);
    }

    /** Pay parameters are handed out only for an order that can still be paid. */
    private JsonObject withPayable(String orderNo, OrderAnswer answer) {
        return withOrder(orderNo, o -> orderStatus(o) == 1 ? answer.answer(o) : server.fail(400, "订单状态不可支付"));
    }

    /** An Order, or the failure answer. */
    private Object createOrder(Commodity c, String iotId, String cardId, String ownerIdentityId, String userId) {
        if (c == null) {
            return server.fail(400, "套餐不存在");
        }
        if (iotId.isEmpty() && cardId.isEmpty()) {
            return server.fail(400, "设备不能为空");
        }
        Order o = new Order();
        o.id = server.nextId();
        o.orderNo = (c.card ? "4G" : "CS") + System.currentTimeMillis() + o.id;
        o.commodity = c;
        o.iotId = iotId;
        o.cardId = cardId;
        o.ownerIdentityId = ownerIdentityId;
        o.userId = userId;
        o.createTime = System.currentTimeMillis();
        orders.put(o.orderNo, o);
        if (c.price == 0) {
            o.orderStatus = 5;
            schedule(o);
        }
        return o;
    }

    /** The RequestManager3 purchase: the order and its WeChat pay parameters. */
    private JsonObject buy(Commodity c, String devNo, String cardId, VendorServer.Req r) {
        if (c != null && r.body.has("payAmounts")) {
            double asked = Double.parseDouble(r.str("payAmounts"));
            if (Math.abs(asked - c.price) > 0.001) {
                return server.fail(400, "支付金额与套餐价格不符");
            }
        }
        Object made = createOrder(c, devNo, cardId, r.str("ownerIdentityId"), "");
        if (!(made instanceof Order)) {
            return (JsonObject) made;
        }
        Order o = (Order) made;
        o.payChannel = 2;
        return server.okData(o.orderStatus == 1 ? payParams(o) : server.obj("orderNo", o.orderNo));
    }

    /**
     * The sign is the upper-case MD5 of the order number, prepay id, nonce and timestamp joined by
     * '&', with no merchant key, and mchId is a fixed text. WeChat Pay instead signs the app's
     * call-up parameters, including appid and partnerid, with the merchant's key, so these values
     * would not pass WeChat's check.
     */
    private JsonObject payParams(Order o) {
        String nonce = Long.toHexString(server.random.nextLong() & Long.MAX_VALUE);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "prepay-" + o.orderNo;
        String sign = VendorServer.md5(o.orderNo + "&" + prepayId + "&" + nonce + "&" + timestamp).toUpperCase(Locale.ROOT);
        return server.obj("orderNo", o.orderNo, "mchId", "vendor-standin", "prepayId", prepayId,
                "packageStr", "Sign=WXPay", "nonceStr", nonce, "timestamp", timestamp, "sign", sign);
    }

    private JsonObject cancel(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) {
            return server.fail(400, "订单不存在");
        }
        if (orderStatus(o) != 1) {
            return server.fail(400, "订单状态不可取消");
        }
        o.orderStatus = 3;
        return null;
    }

    boolean markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.orderStatus != 1) {
            return false;
        }
        o.orderStatus = 2;
        schedule(o);
        return true;
    }

    private int orderStatus(Order o) {
        if (o.orderStatus == 1 && System.currentTimeMillis() - o.createTime > PAY_WINDOW_MS) {
            return 4;
        }
        return o.orderStatus;
    }

    private static boolean paid(Order o) {
        return o.orderStatus == 2 || o.orderStatus == 5;
    }

    private static long duration(Order o) {
        return Math.max(1, o.commodity.months) * 30L * DAY_MS;
    }

    /** A paid order's service starts when the device's (or card's) last one ends, or now. */
    private void schedule(Order o) {
        long start = System.currentTimeMillis();
        for (Order other : orders.values()) {
            if (other != o && paid(other) && sameTarget(other, o)) {
                start = Math.max(start, other.end);
            }
        }
        o.begin = start;
        o.end = start + duration(o);
    }

    private static boolean sameTarget(Order a, Order b) {
        return a.commodity.card == b.commodity.card
                && (a.commodity.card ? a.cardId.equals(b.cardId) : a.iotId.equals(b.iotId));
    }

    private List<Order> ordersOf(String iotId, String cardId, String ownerIdentityId, boolean card) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.commodity.card == card && (iotId.isEmpty() || iotId.equals(o.iotId))
                    && (cardId.isEmpty() || cardId.equals(o.cardId))
                    && (ownerIdentityId.isEmpty() || ownerIdentityId.equals(o.ownerIdentityId))) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong((Order o) -> o.createTime).thenComparingInt(o -> o.id).reversed());
        return out;
    }

    private List<Order> unpaid(List<Order> list) {
        List<Order> out = new ArrayList<>();
        for (Order o : list) {
            if (orderStatus(o) == 1) {
                out.add(o);
            }
        }
        return out;
    }

    /** The device's paid cloud orders not yet ended, in service order. */
    private List<Order> inService(String iotId, boolean excludeCurrent) {
        long now = System.currentTimeMillis();
        List<Order> out = new ArrayList<>();
        for (Order o : ordersOf(iotId, "", "", false)) {
            if (paid(o) && o.end > now && !(excludeCurrent && o.begin <= now)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong(o -> o.begin));
        return out;
    }

    /** Puts the chosen paid order in service now; the others follow it with the time they had left. */
    private JsonObject switchTo(String iotId, String orderNo, boolean bodyStyle) {
        List<Order> queue = inService(iotId, false);
        Order chosen = orders.get(orderNo);
        if (chosen == null || !queue.contains(chosen)) {
            return server.fail(400, "订单不可切换");
        }
        long now = System.currentTimeMillis();
        List<Long> left = new ArrayList<>();
        for (Order o : queue) {
            left.add(o.end - Math.max(o.begin, now));
        }
        int chosenAt = queue.indexOf(chosen);
        queue.add(0, queue.remove(chosenAt));
        left.add(0, left.remove(chosenAt));
        long start = now;
        for (int i = 0; i < queue.size(); i++) {
            queue.get(i).begin = start;
            queue.get(i).end = start + left.get(i);
            start = queue.get(i).end;
        }
        return bodyStyle ? server.okBody(orderJson(chosen)) : server.okData(orderJson(chosen));
    }

    private int cloudStatus(String iotId) {
        long now = System.currentTimeMillis();
        boolean ever = false;
        for (Order o : ordersOf(iotId, "", "", false)) {
            if (paid(o)) {
                if (o.begin <= now && now < o.end) {
                    return 1;
                }
                ever = true;
            }
        }
        return ever ? 3 : 0;
    }

    private JsonObject currentAndPending(String iotId) {
        long now = System.currentTimeMillis();
        JsonObject current = null;
        JsonArray pending = new JsonArray();
        for (Order o : inService(iotId, false)) {
            if (o.begin <= now) {
                current = orderJson(o);
            } else {
                pending.add(orderJson(o));
            }
        }
        return server.obj("current", current, "pending", pending);
    }

    /** One device's cloud state in the shape of DevCloudStateBean.DataBean. */
    private JsonObject deviceState(String iotId) {
        List<Order> queue = inService(iotId, false);
        long now = System.currentTimeMillis();
        Order current = !queue.isEmpty() && queue.get(0).begin <= now ? queue.get(0) : null;
        Order next = queue.size() > (current == null ? 0 : 1) ? queue.get(current == null ? 0 : 1) : null;
        JsonObject out = server.obj("devNo", iotId, "status", cloudStatus(iotId));
        if (current != null) {
            addService(out, current);
        }
        if (next != null) {
            out.add("nextCloudStorage", addService(new JsonObject(), next));
        }
        return out;
    }

    private JsonObject addService(JsonObject out, Order o) {
        out.addProperty("orderNo", o.orderNo);
        out.addProperty("commodityName", o.commodity.name);
        out.addProperty("commodityCode", o.commodity.commodityCode);
        out.addProperty("specification", o.commodity.specification);
        out.addProperty("cycleDays", o.commodity.lifecycle);
        out.addProperty("recordType", o.commodity.recordType);
        out.addProperty("startTime", date(o.begin));
        out.addProperty("endTime", date(o.end));
        return out;
    }

    // ---------------------------------------------------------------- JSON

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private JsonObject commodityJson(Commodity c) {
        return server.obj("commodityCode", c.commodityCode, "commodityName", c.name, "name", c.name, "orderName", c.name,
                "specification", c.specification, "recordType", c.recordType, "lifecycle", c.lifecycle,
                "months", c.months, "price", c.price, "discountPrice", 0, "deviceType", c.deviceType,
                "flowKb", c.flowKb);
    }

    private JsonArray catalogue(int deviceType, boolean freeOnly) {
        JsonArray out = new JsonArray();
        for (Commodity c : cloudPackages.values()) {
            if ((deviceType == 0 || c.deviceType == deviceType) && (!freeOnly || c.price == 0)) {
                out.add(commodityJson(c));
            }
        }
        return out;
    }

    private JsonArray cardCatalogue() {
        JsonArray out = new JsonArray();
        cardPackages.values().forEach(c -> out.add(commodityJson(c)));
        return out;
    }

    private JsonObject orderJson(Order o) {
        long now = System.currentTimeMillis();
        int orderStatus = orderStatus(o);
        int status;
        if (orderStatus == 1) {
            status = 5;
        } else if (!paid(o)) {
            status = 4;
        } else {
            status = now < o.begin ? 2 : now < o.end ? 1 : 3;
        }
        JsonObject out = server.obj("id", o.id, "orderNo", o.orderNo, "orderName", o.commodity.name,
                "commodityCode", o.commodity.commodityCode, "specification", o.commodity.specification,
                "originalPrice", o.commodity.price, "realPrice", o.commodity.price, "userId", o.userId,
                "ownerIdentityId", o.ownerIdentityId, "iotId", o.iotId, "devNo", o.iotId, "deviceName", o.iotId,
                "cardId", o.cardId, "orderStatus", orderStatus, "status", status, "payChannel", o.payChannel,
                "createTime", o.createTime, "expireDuration", PAY_WINDOW_MS,
                "recordType", o.commodity.recordType, "lifecycle", o.commodity.lifecycle);
        if (paid(o)) {
            out.addProperty("cloudBegintime", date(o.begin));
            out.addProperty("cloudEndtime", date(o.end));
        }
        return out;
    }

    private JsonArray toJson(List<Order> list) {
        JsonArray out = new JsonArray();
        list.forEach(o -> out.add(orderJson(o)));
        return out;
    }

    /** Page pageNo (from 1) of pageSize orders under key, with the total. */
    private JsonObject page(List<Order> list, int pageNo, int pageSize, String key) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        List<Order> slice = from >= list.size() ? new ArrayList<>()
                : list.subList(from, Math.min(list.size(), from + Math.max(1, pageSize)));
        return server.obj(key, toJson(slice), "total", list.size(), "pageNo", pageNo, "pageSize", pageSize);
    }

    /** A card's data services from its paid 4G orders, in the shape of CardInfoBean.DataBean. */
    private JsonObject cardInfo(String cardId) {
        long now = System.currentTimeMillis();
        JsonArray services = new JsonArray();
        for (Order o : ordersOf("", cardId, "", true)) {
            if (paid(o)) {
                services.add(server.obj("serviceName", o.commodity.name, "serviceType", "CLIENT_MONTH_MEAL",
                        "serviceStatus", now < o.begin ? "TOBE_ACTIVE" : now < o.end ? "ACTIVE" : "INVALID",
                        "serviceCreateTime", date(o.createTime), "serviceStartTime", date(o.begin),
                        "serviceEndTime", date(o.end), "total", o.commodity.flowKb, "used", 0));
            }
        }
        return server.obj("cardId", cardId, "iccid", cardId, "serviceInfos", services);
    }
}
