package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stand-in server: the calls of the verify job — real-name verification (ID card OCR,
 * ID number check, verification with the portrait's face check or the identity provider's face
 * compare score, the face check of a new portrait) and the driver's settle-in file (vehicle
 * licence OCR, the file itself). What a picture shows comes from {@link Pictures}. On the user:
 * is_real "1" verified; face_check_state 0 not yet, 1 passed, 2 manual review, 3 portrait refused
 * (upload a new one); check_state (driver file) 2 under review, 3 approved, 4 refused with
 * check_reason. The back office ({@link BackOffice}) decides manual reviews and files.
 */
final class VerifyCalls {

    /** The lowest face compare score that counts as the same person. */
    static final double PASS_SCORE = 60;
    /** A Chinese plate: province character, letter, then five (six for new energy) letters or digits. */
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";
    private static final String[] FILE_FIELDS = {"dl_img", "truck_type_name", "truck_type2_name", "truck_weight",
            "truck_volume", "truck_length", "truck_width", "truck_height", "truck_other_para", "truck_plate_num",
            "truck_dl_type", "truck_dl_img", "qua_cert_img", "tranport_license_img", "truck_code", "prov_name",
            "city_name", "county_name"};

    static void register(Routes r) {
        r.on("user", "idcard_ocr", VerifyCalls::idCardOcr);
        r.on("user", "idnum_check", VerifyCalls::idNumberCheck);
        r.on("user", "is_real_driver_do_check", VerifyCalls::verify);
        r.on("user", "do_face_censor_check", VerifyCalls::faceCheck);
        r.on("user", "vehiclelicense_ocr", VerifyCalls::vehicleLicenceOcr);
        r.on("user", "driver_set_company_info", VerifyCalls::settleIn);
    }

    /** Api.ocrIdcard: the name and id number on an uploaded ID card front. */
    static Object idCardOcr(Call c) throws Refusal {
        c.user();
        JSONObject card = Pictures.shows(c.store, c.need("id_card_img1"));
        if (card.getString("name") == null || card.getString("id_card_num") == null) {
            throw new Refusal("未识别到身份证信息，请重新拍摄");
        }
        JSONObject msg = new JSONObject(true);
        msg.put("name", card.getString("name"));
        msg.put("id_card_num", card.getString("id_card_num"));
        return msg;
    }

    /** Api.idnumCheck: a well-formed id number nobody else has verified with. */
    static Object idNumberCheck(Call c) throws Refusal {
        checkIdNumber(c, c.user(), c.need("id_card_num").toUpperCase());
        return "身份证号可用";
    }

    /**
     * Api.verifyIdCard: keeps the identity and verifies it — with a face compare score (the
     * identity provider compared the driver's live face), or else when the portrait shows the
     * person. A portrait that does not answers code 2 with its censor_score; sent again with
     * no_check 1 it goes to manual review.
     */
    static Object verify(Call c) throws Refusal {
        JSONObject user = c.user();
        if ("1".equals(user.getString("is_real"))) throw new Refusal("您已完成实名认证");
        if (user.getIntValue("face_check_state") == 2) throw new Refusal("实名信息正在人工审核中，请耐心等待");
        JSONObject card = Pictures.shows(c.store, c.need("id_card_img1"));
        Pictures.shows(c.store, c.need("id_card_img2"));
        JSONObject portrait = Pictures.shows(c.store, c.need("headimg"));
        String name = c.need("name");
        String id = c.need("id_card_num").toUpperCase();
        checkIdNumber(c, user, id);
        if (card.containsKey("id_card_num") && !(id.equals(card.getString("id_card_num")) && name.equals(card.getString("name")))) {
            throw new Refusal("姓名、身份证号与身份证照片不一致");
        }
        if (!c.str("face_img").isEmpty()) Pictures.shows(c.store, c.str("face_img"));
        boolean passed;
        if (!c.str("score").isEmpty()) {
            if (Double.parseDouble(c.str("score")) < PASS_SCORE) throw new Refusal("人脸比对未通过，请重新比对");
            passed = true;
        } else if (id.equals(portrait.getString("face_of"))) {
            passed = true;
        } else if (c.num("no_check", 0) == 1) {
            passed = false;
        } else {
            JSONObject msg = new JSONObject();
            msg.put("censor_score", portrait.containsKey("face_of") ? 20.0 : 0.0);
            throw new Refusal(2, "人脸识别未通过", msg);
        }
        user.put("name", name);
        user.put("id_card_num", id);
        for (String field : new String[]{"id_card_img1", "id_card_img2", "headimg", "face_img", "prov_name", "city_name", "county_name", "addr"}) {
            if (!c.str(field).isEmpty()) user.put(field, c.str(field));
        }
        if (passed) {
            user.put("is_real", "1");
            user.put("face_check_state", 1);
            return "认证成功";
        }
        user.put("face_check_state", 2);
        user.put("_censor_score", c.str("censor_score"));
        return "已提交人工审核";
    }

    /** Api.do_face_censor_check: a new portrait for a kept identity; it verifies when it shows the person. */
    static Object faceCheck(Call c) throws Refusal {
        JSONObject user = c.user();
        String id = user.getString("id_card_num");
        if (id == null || id.isEmpty()) throw new Refusal("请先提交实名信息");
        String headimg = c.need("headimg");
        if (!id.equals(Pictures.shows(c.store, headimg).getString("face_of"))) {
            throw new Refusal("未检测到本人人脸，请重新上传");
        }
        user.put("headimg", headimg);
        user.put("is_real", "1");
        user.put("face_check_state", 1);
        return "审核通过";
    }

    /** Api.vehiclelicenseOcr: the plate number on an uploaded vehicle licence. */
    static Object vehicleLicenceOcr(Call c) throws Refusal {
        c.user();
        String plate = Pictures.shows(c.store, c.need("truck_dl_img")).getString("PlateNo");
        if (plate == null) throw new Refusal("未识别到行驶证信息");
        JSONObject front = new JSONObject(true);
        front.put("PlateNo", plate);
        JSONObject msg = new JSONObject(true);
        msg.put("FrontInfo", front);
        return msg;
    }

    /** Api.driverCompanyInfo: a verified driver's licences and truck, sent for review. */
    static Object settleIn(Call c) throws Refusal {
        JSONObject user = c.user();
        if (!"1".equals(user.getString("is_real"))) throw new Refusal("请先完成实名认证");
        String state = user.getString("check_state");
        if ("2".equals(state)) throw new Refusal("资料审核中，请勿重复提交");
        if ("3".equals(state)) throw new Refusal("审核已通过，无需重复提交");
        Pictures.shows(c.store, c.need("dl_img"));
        Pictures.shows(c.store, c.need("truck_dl_img"));
        for (String optional : new String[]{"qua_cert_img", "tranport_license_img"}) {
            if (!c.str(optional).isEmpty()) Pictures.shows(c.store, c.str(optional));
        }
        if (!c.need("truck_dl_type").matches("[123]")) throw new Refusal("车牌颜色不正确");
        c.need("truck_type_name");
        if (!c.need("truck_plate_num").matches(PLATE)) throw new Refusal("车牌号格式不正确");
        try {
            if (Double.parseDouble(c.need("truck_weight")) <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new Refusal("额定载重不正确");
        }
        for (String field : FILE_FIELDS) {
            if (!c.str(field).isEmpty()) user.put(field, c.str(field));
        }
        user.put("check_state", "2");
        user.put("check_reason", "");
        return "提交成功";
    }

    /**
     * The back office: a portrait in manual review passes when it shows the person, else it is
     * refused (state 3); a driver file passes when its vehicle licence shows the plate, else it is
     * refused with the reason.
     */
    static void review(Store store) {
        for (JSONObject user : store.users) {
            if (user.getIntValue("face_check_state") == 2) {
                boolean same = shows(store, user.getString("headimg"), "face_of", user.getString("id_card_num"));
                user.put("face_check_state", same ? 1 : 3);
                if (same) user.put("is_real", "1");
            }
            if ("2".equals(user.getString("check_state"))) {
                boolean same = shows(store, user.getString("truck_dl_img"), "PlateNo", user.getString("truck_plate_num"));
                user.put("check_state", same ? "3" : "4");
                user.put("check_reason", same ? "" : "行驶证与车牌号不一致");
            }
        }
    }

    /** Whether the picture under key shows value (not empty) in field. */
    static boolean shows(Store store, String key, String field, String value) {
        try {
            return value != null && !value.isEmpty() && value.equals(Pictures.shows(store, key).getString(field));
        } catch (Refusal gone) {
            return false;
        }
    }

    /** 17 digits and the GB 11643 check character, not verified by another user. */
    private static void checkIdNumber(Call c, JSONObject user, String id) throws Refusal {
        boolean wellFormed = id.matches("\\d{17}[\\dX]");
        if (wellFormed) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
            wellFormed = "10X98765432".charAt(sum % 11) == id.charAt(17);
        }
        if (!wellFormed) throw new Refusal("身份证号码格式不正确");
        for (JSONObject other : c.store.where(c.store.users, "id_card_num", id)) {
            if (other != user && "1".equals(other.getString("is_real"))) throw new Refusal("该身份证号已被其他账号认证");
        }
    }
}
