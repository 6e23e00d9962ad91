package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: a carrier's branches (网点, table tpons) with their contacts (table
 * tpon_link_men), and the platform's public branches (pub_tpons) that lines may start or end at.
 */
final class BranchCalls {

    static void register(Routes r) {
        r.on("sl", "get_tpon_list_api", BranchCalls::list);
        r.on("sl", "get_pub_tpon_list_api", BranchCalls::publicList);
        r.on("sl", "tpon_do_add_api", BranchCalls::add);
        r.on("sl", "tpon_do_edit_api", BranchCalls::edit);
        r.on("sl", "tpon_do_del_api", BranchCalls::delete);
        r.on("sl", "link_man_do_edit_api", BranchCalls::editLinkMan);
        r.on("sl", "link_man_do_add_api", BranchCalls::addLinkMan);
    }

    /** Api.getTponList: the user's branches in the region given (empty parts match all), with contacts. */
    static Object list(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONArray list = new JSONArray();
        for (JSONObject tpon : c.store.where(c.store.table("tpons"), "carrier_id", uid)) {
            if (inRegion(tpon, c.str("addr_prov_name"), c.str("addr_city_name"), c.str("addr_county_name"))) {
                list.add(view(c, tpon));
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** Api.getPubTponListApi: a page of the platform's branches in the region given. */
    static Object publicList(Call c) {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject tpon : c.store.table("pub_tpons")) {
            if (inRegion(tpon, c.str("addr_prov_name"), c.str("add_city_name"), c.str("add_county_name"))) hits.add(tpon);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("max", hits.size());
        msg.put("list", LineCalls.page(hits, c));
        return msg;
    }

    /** Api.AddBranchAndLinkMan: a new branch with its address and at least one contact. */
    static Object add(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject tpon = new JSONObject(true);
        tpon.put("id", c.store.newId());
        tpon.put("tpon_num", "T" + tpon.getString("id"));
        tpon.put("carrier_id", uid);
        fill(c, tpon, uid);
        JSONArray men = c.params.getJSONArray("link_man_list");
        if (men == null || men.isEmpty()) throw new Refusal("请添加联系人");
        for (int i = 0; i < men.size(); i++) checkLinkMan(men.getJSONObject(i));
        c.store.table("tpons").add(tpon);
        for (int i = 0; i < men.size(); i++) addLinkMan(c, tpon, men.getJSONObject(i));
        return tpon.getString("tpon_num");
    }

    /**
     * Api.updateBranch: name and address, and the contacts in link_mans: add (a list of name/tel),
     * edit (contact id to name/tel) and del (contact ids). A branch keeps at least one contact.
     */
    static Object edit(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject tpon = own(c, uid, c.need("tpon_num"));
        JSONObject changed = new JSONObject(true);
        changed.putAll(tpon);
        fill(c, changed, uid);
        JSONObject linkMans = c.params.getJSONObject("link_mans");
        JSONArray add = linkMans == null ? null : linkMans.getJSONArray("add");
        JSONObject edit = linkMans == null ? null : linkMans.getJSONObject("edit");
        JSONArray del = linkMans == null ? null : linkMans.getJSONArray("del");
        List<JSONObject> men = c.store.where(c.store.table("tpon_link_men"), "tpon_num", tpon.getString("tpon_num"));
        int left = men.size() + (add == null ? 0 : add.size());
        if (del != null) {
            for (Object id : del) {
                if (c.store.find(men, "id", String.valueOf(id)) == null) throw new Refusal("联系人不存在");
                left--;
            }
        }
        if (left < 1) throw new Refusal("请至少保留一个联系人");
        if (add != null) for (int i = 0; i < add.size(); i++) checkLinkMan(add.getJSONObject(i));
        if (edit != null) {
            for (Map.Entry<String, Object> e : edit.entrySet()) {
                if (c.store.find(men, "id", e.getKey()) == null) throw new Refusal("联系人不存在");
                checkLinkMan(edit.getJSONObject(e.getKey()));
            }
        }
        tpon.putAll(changed);
        if (del != null) for (Object id : del) c.store.table("tpon_link_men").remove(c.store.find(men, "id", String.valueOf(id)));
        if (edit != null) {
            for (Map.Entry<String, Object> e : edit.entrySet()) {
                JSONObject man = c.store.find(men, "id", e.getKey());
                man.put("link_man_name", edit.getJSONObject(e.getKey()).getString("link_man_name").trim());
                man.put("link_man_tel", edit.getJSONObject(e.getKey()).getString("link_man_tel").trim());
            }
        }
        if (add != null) for (int i = 0; i < add.size(); i++) addLinkMan(c, tpon, add.getJSONObject(i));
        return "编辑成功";
    }

    /** Api.deleteBranch: the branch and its contacts, unless one of the user's lines runs from or to it. */
    static Object delete(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject tpon = own(c, uid, c.need("tpon_num"));
        String num = tpon.getString("tpon_num");
        for (JSONObject line : c.store.where(c.store.lines, "carrier_id", uid)) {
            LineCalls.link(c, line);
            if (num.equals(line.getString("start_tpon")) || num.equals(line.getString("arrived_tpon"))) {
                throw new Refusal("该网点有专线在用，不能删除");
            }
        }
        c.store.table("tpons").remove(tpon);
        c.store.table("tpon_link_men").removeAll(c.store.where(c.store.table("tpon_link_men"), "tpon_num", num));
        return "删除成功";
    }

    /** Api.updateBLinkManInfo: one contact of the user's branches, by id. */
    static Object editLinkMan(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject man = c.store.byId(c.store.table("tpon_link_men"), c.need("id"));
        if (man == null || !uid.equals(man.getString("carrier_id"))) throw new Refusal("联系人不存在");
        checkLinkMan(c.params);
        man.put("link_man_name", c.str("link_man_name"));
        man.put("link_man_tel", c.str("link_man_tel"));
        return "修改成功";
    }

    /** Api.updateBranchAddLinkMan: one more contact on one of the user's branches. */
    static Object addLinkMan(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject tpon = own(c, uid, c.need("tpon_num"));
        checkLinkMan(c.params);
        return addLinkMan(c, tpon, c.params).getString("id");
    }

    /** A branch as TponListMsg.ListBean reads it, with its contacts. */
    static JSONObject view(Call c, JSONObject tpon) {
        JSONObject v = new JSONObject(true);
        v.putAll(tpon);
        v.put("link_man_list", new JSONArray(new ArrayList<Object>(
                c.store.where(c.store.table("tpon_link_men"), "tpon_num", tpon.getString("tpon_num")))));
        return v;
    }

    static boolean inRegion(JSONObject row, String prov, String city, String county) {
        return (prov.isEmpty() || prov.equals(row.getString("addr_prov_name")))
                && (city.isEmpty() || city.equals(row.getString("addr_city_name")))
                && (county.isEmpty() || county.equals(row.getString("addr_county_name")));
    }

    static JSONObject own(Call c, String uid, String tponNum) throws Refusal {
        JSONObject tpon = c.store.find(c.store.table("tpons"), "tpon_num", tponNum);
        if (tpon == null || !uid.equals(tpon.getString("carrier_id"))) throw new Refusal("网点不存在");
        return tpon;
    }

    /** Name and address from the call into the branch; the name is unique among the user's branches. */
    private static void fill(Call c, JSONObject tpon, String uid) throws Refusal {
        String name = c.need("tpon_name");
        for (JSONObject other : c.store.where(c.store.table("tpons"), "carrier_id", uid)) {
            if (name.equals(other.getString("tpon_name")) && !other.getString("tpon_num").equals(tpon.getString("tpon_num"))) {
                throw new Refusal("网点名称已存在");
            }
        }
        tpon.put("tpon_name", name);
        for (String f : new String[]{"addr_prov_name", "addr_city_name", "addr_lat", "addr_lng"}) {
            if (c.str(f).isEmpty()) throw new Refusal("请选择网点地址");
            tpon.put(f, c.str(f));
        }
        tpon.put("addr_county_name", c.str("addr_county_name"));
        tpon.put("addr_info", c.str("addr_info"));
    }

    private static void checkLinkMan(JSONObject man) throws Refusal {
        String name = man.getString("link_man_name");
        String tel = man.getString("link_man_tel");
        if (name == null || name.trim().isEmpty()) throw new Refusal("请填写联系人姓名");
        if (tel == null || !tel.trim().matches("1\\d{10}")) throw new Refusal("联系人手机号格式不正确");
    }

    private static JSONObject addLinkMan(Call c, JSONObject tpon, JSONObject from) {
        JSONObject man = new JSONObject(true);
        man.put("id", c.store.newId());
        man.put("tpon_num", tpon.getString("tpon_num"));
        man.put("carrier_id", tpon.getString("carrier_id"));
        man.put("link_man_name", from.getString("link_man_name").trim());
        man.put("link_man_tel", from.getString("link_man_tel").trim());
        man.put("time", String.valueOf(LineCalls.now()));
        c.store.table("tpon_link_men").add(man);
        return man;
    }
}
