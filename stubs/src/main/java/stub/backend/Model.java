// Stands in for the app's backend services: the records that BackendServer keeps in memory, and the
// shape of its seed file (backend-seed.json).
package stub.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Model {
    private Model() {
    }

    // ---- seeded catalog (field names are the keys of backend-seed.json) ----
    static final class Settings {
        String deliveryFee = "5.00", freeDeliveryFrom = "39.00";
        int payMinutes = 15, codeMinutes = 5;
        int[] deliveryHours = {8, 21}, pickupHours = {9, 20};
    }

    static final class Shop {
        long shopId;
        String shopName, shopAddress, latitude, longitude, shopTel, provinceName, cityName, countyName;
        int isDefault, isOpen = 1;
        double radiusKm = 5;
    }

    static final class Category {
        long categoryId;
        String name, img;
        List<String> ads = new ArrayList<>();
        List<Category> children = new ArrayList<>();
    }

    static final class Goods {
        long goodsId, categoryId;
        String goodsName, goodsBrief, pic, desc, retailPrice, memberPrice, marketPrice, goodsUnit, specification;
        String processContent = "", keywords = "", tag = "";
        List<String> gallery = new ArrayList<>();
        int maxnums, stock, isOnSale = 1, sellVolume, sortOrder;
        boolean memberSpecial, freeForMember;

        boolean soldOut() {
            return isOnSale != 1 || stock <= 0;
        }
    }

    static final class Picture {
        long id;
        String img, link;
    }

    static final class Section {
        long id;
        int sortOrder, isOn = 1;
        String name, remark;
        boolean flashSale;
        List<Picture> pictures = new ArrayList<>();
        List<Long> goods = new ArrayList<>(), coupons = new ArrayList<>();
    }

    static final class PageCategory {
        long categoryId, imagesId;
        String categoryName, remark;
        List<Long> goods = new ArrayList<>();
    }

    static final class MemberCard {
        int cartType, termDays;
        String name, membershipFee, remark;
    }

    static final class CouponTemplate {
        long couponTemplateId;
        String couponName, couponAlias, amount, minGoodsAmount = "0.00", useRangeItem = "", explains, remark;
        String useStartDate, useEndDate;
        int couponType, useRange = 1, perlimit = 1, validityType, validityDays;
        boolean memberOnly, newUser;
    }

    static final class Seed {
        Settings settings = new Settings();
        List<Shop> shops;
        List<Category> categories;
        List<Goods> goods;
        List<Section> sections;
        List<PageCategory> pageCategories;
        List<MemberCard> memberCards;
        List<CouponTemplate> couponTemplates;
        List<String> hotWords, cancelReasons, refundReasons;
    }

    // ---- runtime state ----
    static final class User {
        long userId, memberUntil;
        String telephone, nickname, avatar, birthday, weixinOpenid, token, createTime, lastLoginTime;
        Integer gender;
        int isNew = 1;
        final Map<Long, CartLine> cart = new LinkedHashMap<>();
        String freeDay;  // the day of the current free claim
        long freeGoodsId;
        final Map<String, String> promoters = new LinkedHashMap<>();  // registerBdId / memberBdId from a scanned code
    }

    static final class CartLine {
        long goodsId;
        int qty, freeUnits;
        String processContent = "";
        boolean checked = true;
    }

    static final class Address {
        long addressId, userId, shopId;
        String userName, telephone, address, houseNumber, latitude, longitude, tag, provinceName, cityName, districtName;
        String createTime, updateTime;
        int gender, isDefault;
    }

    static final class OrderLine {
        long id, goodsId;
        String goodsName, listPicUrl, goodsUnit, processContent;
        BigDecimal unitPrice, total;
        int number, freeUnits;
    }

    static final class Order {
        long orderId, userId, shopId, couponId, createdAt;
        String orderNo, consignee, address, telephone, scheduledTime, orderRemarks, reason, createTime, payTime, updateTime;
        int gender, orderStatus, payStatus, payType, isMeber, countDownTime, reminders, isDelete;
        BigDecimal goodsPrice, deliveryFee, couponPrice, memberFee, orderPrice, actualPrice;
        final List<OrderLine> lines = new ArrayList<>();
    }

    static final class Refund {
        long refundId, userId, orderId, goodsId;
        int number, refundStatus, payType;
        double refundRatio;
        String refundFee, reason, problemDescrip, imgurllist, createTime, refundingTime, refundedTime, payId, payTime;
    }

    static final class UserCoupon {
        long id, templateId, userId, orderId, endAt;
        boolean used;
        String createTime;
    }

    static final class MemberOrder {
        String payNo;
        long userId;
        int cartType, payType;
        boolean paid;
    }

    static final class Upload {
        String contentType;
        byte[] bytes;
    }

    static final class Feedback {
        long id, userId;
        String content, picUrls, addTime;
    }
}
