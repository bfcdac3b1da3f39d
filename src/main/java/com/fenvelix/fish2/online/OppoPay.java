/*
 * Turns a comma-separated pay request from native code into a single payment through
 * GameCenterSDK. createPaySKU takes the order id and SKU id from fixed fields and looks up the
 * price and name in skuTable. sendPay converts the price to cents, builds a pass-through string
 * with online time fetched from native code, and starts the payment. Results go back to native
 * code via AndroidApi.sayHello with the order id, read from static fields shared by all instances.
 */
package com.fenvelix.fish2.online;

import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import java.util.HashMap;

public class OppoPay {
    /**
     * Static, so the payment callbacks read whatever order was parsed last.
     */
    public static String m_order_id;
    private static String m_sku_name;
    private static String m_sku_id;
    public static String m_sku_money;

    private void createPaySKU(String data) {
        // Fields are zero-based: 4 is the SKU id, 5 the order id, and 6 (read in sendPay) the
        // have-pay value. For example, "a,b,c,d,pr002,ORD1,0" gives SKU pr002 and order ORD1;
        // fewer than seven fields throws ArrayIndexOutOfBoundsException.
        m_order_id = data.split(",")[5];
        m_sku_id = data.split(",")[4];
        String[] skuInfo = skuTable.get(m_sku_id);
        if (skuInfo == null || skuInfo.length == 0) {
            // 未找到时去掉末尾两位再查
            String baseSkuId = m_sku_id.substring(0, m_sku_id.length() - 2);
            skuInfo = skuTable.get(baseSkuId);
        }
        // Index 0 holds the price in whole units and index 1 the product name.
        m_sku_money = skuInfo[0];
        m_sku_name = skuInfo[1];
    }

    private PayInfo createTestPayInfo(int amount) {
        // 测试支付参数
        PayInfo payInfo = new PayInfo(m_order_id, AndroidApi.getDeviceid(), amount);
        payInfo.setProductDesc("金币");
        payInfo.setProductName("金币");
        payInfo.setCallbackUrl("http://pay.example:9977/prOrderInterface/oppoPayMent?urlType=1&channelId=10101&gameId=3");
        return payInfo;
    }

    public void sendPay(String data) {
        createPaySKU(data);
        // Every price in skuTable is an integer string, so parseInt succeeds for listed SKUs.
        int money = Integer.parseInt(m_sku_money);
        // For example, pr002 has price "6", giving 600.
        int amount = money * 100;//转为分

        // The native reply is used as-is, unparsed.
        String onlineTime=AndroidApi.sayHello(20108, "获取激活时间和在线时长");
        String havepay=data.split(",")[6];
        // Joins with '@', e.g. SKU pr002, device id "301abc", online time "5" and have-pay "0"
        // give "pr002@301abc@5@0".
        String did=m_sku_id+"@"+AndroidApi.getDeviceid()+"@"+onlineTime+"@"+havepay;
        PayInfo payInfo = new PayInfo(m_order_id, did, amount);
        payInfo.setProductDesc(m_sku_name);
        payInfo.setProductName(m_sku_name);
        payInfo.setCallbackUrl("http://pay.example:9977/prOrderInterface/oppoPayMent?urlType=1&channelId=10101&gameId=3");
        // The payment UI is shown on the MainActivity singleton, and the callbacks run later.
        GameCenterSDK.getInstance().doSinglePay(MainActivity.getInstance(), payInfo, new SinglePayCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                Log.e("shh", "支付成功");
                // Reports completion with the order id under CMD_JTC_PAY.
                AndroidApi.sayHello(Content.CMD_JTC_PAY, m_order_id);

            }

            @Override
            public void onFailure(String resultMsg, int errorCode) {
                Log.e("shh", "支付成功");
                // Sends the same command and order id as onSuccess; resultMsg and errorCode are
                // not forwarded.
                AndroidApi.sayHello(Content.CMD_JTC_PAY, m_order_id);
                // 支付订单提交失败
            }

            @Override
            public void onCallCarrierPay(PayInfo payInfo, boolean needSMS) {
            }
        });
    }

    /**
     * Maps SKU id to {price, name}; several ids share a name at different prices, so only the id
     * selects the price. Built once at class load with an anonymous-subclass initialiser.
     */
    private static HashMap<String, String[]> skuTable = new HashMap<String, String[]>() {
        {
            put("pr001", new String[] { "25", "255000金币" });
            put("pr002", new String[] { "6", "60000金币" });
            put("pr003", new String[] { "6", "10个技能包" });
            put("pr004", new String[] { "12", "121200金币" });
            put("pr005", new String[] { "68", "707200金币" });
            put("pr006", new String[] { "128", "1356800金币" });
            put("pr007", new String[] { "268", "2894400金币" });
            put("pr008", new String[] { "588", "6468000金币" });
            put("pr009", new String[] { "25", "50个技能包" });
            put("pr010", new String[] { "25", "325000金币" });
            put("pr011", new String[] { "6", "66000金币" });
            put("pr012", new String[] { "6", "11个技能包" });
            put("pr013", new String[] { "12", "144000金币" });
            put("pr014", new String[] { "68", "952000金币" });
            put("pr015", new String[] { "128", "1920000金币" });
            put("pr016", new String[] { "268", "4288000金币" });
            put("pr017", new String[] { "588", "10584000金币" });
            put("pr018", new String[] { "25", "65个技能包" });

            put("pr019", new String[] { "18", "360000金币" });
            put("pr020", new String[] { "30", "600000金币" });
            put("pr021", new String[] { "60", "1200000金币" });
            put("pr022", new String[] { "118", "2360000金币" });
            put("pr023", new String[] { "288", "5760000金币" });
            put("pr024", new String[] { "618", "12360000金币" });


            put("pr025", new String[] { "6", "新手礼包" });
            put("pr026", new String[] { "15", "周末特惠" });
            put("pr027", new String[] { "35", "周末特惠" });

            put("pr028", new String[] { "3", "幸运礼包" });
            put("pr029", new String[] { "1", "幸运礼包" });

            put("pr030", new String[] { "12", "新手任务补救" });
            put("pr031", new String[] { "12", "新手任务刷新" });

            put("pr032", new String[] { "12", "天天充值补救" });
            put("pr033", new String[] { "1", "节日活动" });
            put("pr034", new String[] { "6", "连线活动点亮" });
            put("pr035", new String[] { "12", "连线活动刷新" });
            put("pr036", new String[] { "25", "每日签到补签1" });
            put("pr037", new String[] { "68", "每日签到补签2" });
            put("pr038", new String[] { "25", "疯狂转盘" });

            put("pr039", new String[] { "12", "节日活动2" });
            put("pr040", new String[] { "25", "节日活动3" });
            put("pr041", new String[] { "25", "商店翻倍" });

            put("pr042", new String[] { "6", "商店翻倍" });
            put("pr043", new String[] { "6", "商店翻倍" });
            put("pr044", new String[] { "12", "商店翻倍" });

            put("pr045", new String[] { "68", "商店翻倍" });
            put("pr046", new String[] { "128", "商店翻倍" });
            put("pr047", new String[] { "268", "商店翻倍" });
            put("pr048", new String[] { "588", "商店翻倍" });
            put("pr049", new String[] { "25", "商店翻倍" });

            // Ids pr050 to pr054 are not listed, so requests for them reach the suffix fallback in
            // createPaySKU.
            put("pr055", new String[] { "30", "VIP礼包1" });
            put("pr056", new String[] { "30", "VIP礼包2" });
            put("pr057", new String[] { "30", "VIP礼包3" });
            put("pr058", new String[] { "30", "VIP礼包4" });
            put("pr059", new String[] { "30", "VIP礼包5" });
            put("pr060", new String[] { "30", "VIP礼包6" });

            put("pr061", new String[] { "6", "成就礼包1" });
            put("pr062", new String[] { "6", "成就礼包2" });
            put("pr063", new String[] { "6", "成就礼包3" });
            put("pr064", new String[] { "6", "成就礼包4" });
            put("pr065", new String[] { "6", "成就礼包5" });
            put("pr066", new String[] { "6", "成就礼包6" });

            put("pr067", new String[] { "25", "道具礼包1" });
            put("pr068", new String[] { "68", "道具礼包2" });
            put("pr069", new String[] { "128", "道具礼包3" });
            put("pr070", new String[] { "60", "道具礼包4" });
            put("pr071", new String[] { "118", "道具礼包5" });

            // Ids pr072 and pr073 are not listed either.
            put("pr074", new String[] { "12", "VIP3礼包" });
            put("pr075", new String[] { "25", "VIP5礼包" });
            put("pr076", new String[] { "68", "VIP7礼包" });
            put("pr077", new String[] { "128", "VIP9礼包" });
            put("pr078", new String[] { "30", "月卡" });

            put("pr079", new String[] { "6", "连续充值礼包1" });
            put("pr080", new String[] { "6", "连续充值礼包2" });
            put("pr081", new String[] { "6", "连续充值礼包3" });
            put("pr082", new String[] { "6", "连续充值礼包4" });
            put("pr083", new String[] { "6", "连续充值礼包5" });

        }
    };

}
