package cn.cyromex.driver.json;

/**
 * A driver's profile as a carrier sees it (msg of transport_ord_get_driver_info): who they are,
 * their truck, how many orders they carried (ord_num) and what shippers said of them, in the same
 * shape as a shipper's.
 */
public class DriverInfoMsg {

    private String id;
    private String name;
    private String tel;
    private String headimg;
    private String reg_time;
    private String is_real;
    private String truck_plate_num;
    private String truck_type_name;
    private String truck_size_name;
    private String ord_num;
    private OwnerInfoMsg.EvaluateInfoBean evaluate_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }

    public String getTruck_type_name() {
        return truck_type_name;
    }

    public void setTruck_type_name(String truck_type_name) {
        this.truck_type_name = truck_type_name;
    }

    public String getTruck_size_name() {
        return truck_size_name;
    }

    public void setTruck_size_name(String truck_size_name) {
        this.truck_size_name = truck_size_name;
    }

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }

    public OwnerInfoMsg.EvaluateInfoBean getEvaluate_info() {
        return evaluate_info;
    }

    public void setEvaluate_info(OwnerInfoMsg.EvaluateInfoBean evaluate_info) {
        this.evaluate_info = evaluate_info;
    }
}
