/*
 * Turns the app's user, measurement and history models into JSON request bodies as plain strings.
 * Every builder except getRegisterPhoneRJ copies model fields into a HashMap of Serializable
 * values and passes it to getMapRJ, which writes one flat object: it quotes and escapes String
 * values and writes all other values through toString. Multi-record deletes go through
 * getMapRJ_his instead, which writes a single id array. Scale uploads and history queries read the
 * current DeviceMenu from MyBase.app at call time to add a type key. The nickname check reads the
 * logged-in main id from UtilsAuxiliary.
 */
package com.quanemex.mazona_sc.scale.common;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.ict.dao.his.model.Ict_ModelHistoryTable;
import com.quanemex.mazona_sc.ict.dao.measure.model.Ict_ModelMeasureTable;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsUnit;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.model.http.ModelCode;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.model.http.ModelLogin;
import com.quanemex.mazona_sc.scale.model.user.ModelChildUser;
import com.quanemex.mazona_sc.scale.model.user.ModelRegisterInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelRestPwdInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.model.user.ModelUserBaby;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.tmm.dao.his.model.Tmm_ModelHistoryTable;
import com.quanemex.mazona_sc.tmm.dao.measure.model.Tmm_ModelMeasureTable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so each builder's output depends only on its arguments plus, for some builders,
 * app-wide state read during the call.
 */
public class BaseJsonGenerator {
    //Email validate rj
    public String getEmailValidateRJ(String email, int type, String local){
        // HashMap keeps no insertion order, so the JSON keys come out in hash order, not in the
        // order of the put calls.
        Map<String,Serializable> map= new HashMap<>();
        map.put("email", email);
        // An int is autoboxed to Integer, so getMapRJ writes it unquoted, e.g. "type":2.
        map.put("type", type);
        map.put("local", local);
        return getMapRJ(map);
    }

    //Check Email validate code
    public String checkEmailValidateRJ(ModelCode model){
        Map<String,Serializable> map= new HashMap<>();
        // The "email" key is filled from model.phone, the only address field this builder reads.
        map.put("email", model.phone);
        map.put("type", model.type);
        map.put("code", model.code);
        return getMapRJ(map);
    }

    //Phone validate rj
    public String getPhoneValidateRJ(String phone, int type, String local){
        // Same shape as the email request, except that the address goes under mobilePhone.
        Map<String,Serializable> map= new HashMap<>();
        map.put("mobilePhone", phone);
        map.put("type", type);
        map.put("local", local);
        return getMapRJ(map);
    }

    //验证昵称
    public String getVerifyNickName(boolean isRevise, String nike){
        Map<String,Serializable> map= new HashMap<>();
        map.put("nickName", nike);
        if(isRevise){
            // Only when revising is the stored main id looked up; a stored -1 makes the body carry
            // just nickName, the same as a non-revise check, so mainId appears only for any other
            // id.
            long userId=UtilsAuxiliary.getInstant().getLong("login_user_main_id");
            if(userId==-1)
                return getMapRJ(map);
            map.put("mainId", userId);
        }
        return getMapRJ(map);
    }

    //注册手机Rj
    public String getRegisterPhoneRJ(ModelRegisterInfo model, int type){
      // Built by hand instead of through getMapRJ, so the keys keep this fixed order. Birthday is
      // always empty and height, weight, sex and profession are always 0, and the phone number is
      // read from model.email. A null string makes escapeJson return null, and concatenation then
      // writes the text null inside the quotes.
      return "{\"nickName\":\""+escapeJson(model.nike)+"\",\"mobilePhone\":\""+escapeJson(model.email)+"\",\"password\":\""+escapeJson(model.pwd)+"\",\"birthday\":\""+"\",\"height\":"+0+",\"weight\":"+0+",\"sex\":"+0+",\"profession\":"+0+",\"code\":\""+escapeJson(model.code)+"\",\"type\":"+type+"}";
    }

    //注册邮箱Rj
    public String getRegisterEmailRJ(ModelRegisterInfo model){
        Map<String,Serializable> map= new HashMap<>();
        map.put("nickName", model.nike);
        map.put("email", model.email);
        // The password comes through getPwd(), while the phone registration reads model.pwd
        // directly.
        map.put("password", model.getPwd());
        map.put("birthday", model.birthday);
        map.put("height", model.height);
        map.put("weight", model.weight);
        // The cast to float boxes the value as Float whatever its declared type.
        map.put("targetWeight", (float)model.targetWeight);
        map.put("sex", model.sex);
        map.put("profession", model.profession);
        map.put("identity", model.identity);
        map.put("code", model.code);
        map.put("type", model.type);
        map.put("photo", model.photo);
        return getMapRJ(map);
    }

    //手机找回密码Rj
    public String getPhoneFindPwdRJ(ModelRestPwdInfo model){
        Map<String,Serializable> map= new HashMap<>();
        map.put("email", model.email);
        // Sends model.pwd as newPassword and sends no current password, unlike the email reset
        // below.
        map.put("newPassword", model.pwd);
        map.put("code", model.code);
        return getMapRJ(map);
    }

    //邮箱找回密码Rj
    public String getEmailFindPwdRJ(ModelRestPwdInfo model){
        Map<String,Serializable> map= new HashMap<>();
        map.put("email", model.email);
        // Both the current password (getPwd) and the new one (getRewd) are sent.
        map.put("password", model.getPwd());
        map.put("newPassword", model.getRewd());
        map.put("code", model.code);
        return getMapRJ(map);
    }

    //登录Rj
    public String getLoginRJ(ModelLogin model){
        Map<String, Serializable>  map= new HashMap<>();
        // The login name travels under the nickName key, alongside phone and app details.
        map.put("nickName", model.loginName);
        map.put("phoneProvider", model.phoneProvider);
        map.put("phoneModel", model.phoneModel);
        map.put("systemVersion", model.systemVersion);
        map.put("appVersion", model.appVersion);
        map.put("password", model.getPwd());
        return getMapRJ(map);
    }

    //添加子用户(体脂秤)，宝宝
    public String addChildUserBaby(ModelUserBaby ub){
        // A baby profile carries only the parent mainId, nickname, birthday and identity, with no
        // body measurements.
        Map<String, Serializable>  map= new HashMap<>();
        map.put("mainId", ub.mainId);
        map.put("nickName", ub.nike);
        map.put("birthday", ub.birthday);
        map.put("identity", ub.identity);
        return getMapRJ(map);
    }

    //添加子用户
    public String addChildUser(ModelChildUser childUser){
        Map<String, Serializable>  map= new HashMap<>();
        map.put("mainId", childUser.mainId);
        map.put("nickName", childUser.nickName);
        map.put("photo", childUser.photo);
        map.put("birthday", childUser.birthday);
        map.put("height", childUser.height);
        map.put("weight", childUser.weight);
        map.put("targetWeight", (float)childUser.targetWeight);
        map.put("sex", childUser.sex);
        map.put("profession", childUser.profession);
        map.put("identity", childUser.identity);
        return getMapRJ(map);
    }

    //删除子用户
    public String delChildUser(long id){
        // The body is just the one userId pair; a long id is written unquoted.
        Map<String, Serializable>  map= new HashMap<>();
        map.put("userId", id);
        return getMapRJ(map);
    }


    //修改用户信息Rj
    public String updateChildUser(ModelUser model) {
        Map<String, Serializable>  map;
        map = new HashMap<>();
        map.put("userId", model.userId);
        map.put("nickName", model.nike);
        map.put("birthday", model.birthday);
        // A null or empty photo is sent as an empty string, so the photo key is always present.
        if (model.photo != null && !model.photo.equals("")) {
            map.put("photo", model.photo);
        } else {
            map.put("photo", "");
        }
        // Identity 1 returns after the four basic keys, so no height, weight or other body fields
        // are sent. Any other identity adds them, with profession taken from model.model.
        if (model.identity == 1) {
            return getMapRJ(map);
        } else {
            map.put("height", model.height);
            map.put("weight", model.weight);
            map.put("weightLB", model.weightBaybyLb);
            map.put("targetWeight", (float)model.targetWeight);
            map.put("sex", model.sex);
            map.put("profession", model.model);
            map.put("identity", model.identity);
        }
        return getMapRJ(map);
    }

    //体脂秤上传数据
    public String getMeasureDataRJ(ModelMeasureTable model){
        // Renames device fields to server keys, e.g. fat becomes adiposeRate, shape becomes size
        // and vf becomes visceralFat.
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", model.userId);
        map.put("proteinWeight", model.proteinWeight);
        map.put("boneMass", model.bone);
        map.put("weightControl", model.weightControl);
        map.put("moisture", model.waterRate);
        map.put("bmi", model.bmi);
        map.put("physicalAge", model.bodyAge);
        map.put("standardWeight", model.weightStandard);
        map.put("bmr", model.bmr);
        map.put("visceralFat", model.vf);
        map.put("toFatWeight", model.toFatWeight);
        map.put("heartRate", model.rate);
        map.put("boneMineralContent", model.mv);
        map.put("protein", model.protein);
        map.put("bodySocre", model.score);
        map.put("size", model.shape);
        map.put("fatWeight", model.fatWeight);
        map.put("adiposeRate", model.fat);
        // isBaby is a String compared with "true", so null or any other text takes the plain
        // branch, which sends weight with no weightLB.
        if(model.isBaby!=null && model.isBaby.equals("true")){
            // A positive kg reading wins and the lb value is derived from it; otherwise the lb
            // reading is converted to kg. Both weight and weightLB are sent for babies either way.
            if(model.weight_baby_kg>0){      //有宝宝kg数据则用，不然就用lb
                map.put("weightLB", new UtilUnit().kgToLb(model.weight_baby_kg));
                map.put("weight", model.weight_baby_kg);
            }else {
                map.put("weight", new UtilUnit().lbToKgTwo(model.weight_baby_lb));
                map.put("weightLB", model.weight_baby_lb);
            }
        }else {
            map.put("weight", model.weight);
        }
        map.put("muscleQuantity", model.muscle);
        map.put("testDate", model.meeasureTime);
        map.put("weightLevel", model.weightLevel);
        map.put("bmrLevel", model.bmrLevel);
        map.put("bmcLevel", model.bmcLevel);
        map.put("proteinLevel", model.proteinLevel);
        map.put("visfatLevel", model.visfatLevel);
        map.put("waterLevel", model.waterLevel);
        map.put("boneLevel", model.boneLevel);
        map.put("muscleLevel", model.muscleLevel);
        map.put("bmiLevel", model.bmiLevel);
        map.put("fatLevel", model.fatLevel);
        map.put("identity", model.model);
        map.put("impedance", model.impedance);

        // The type code is a String, so getMapRJ quotes it ("type":"2"); a device menu other than
        // the three scales leaves type out.
        DeviceMenu deviceMenu= MyBase.app.getDeviceMenu();
        switch (deviceMenu){
            case SCALE_1:
                map.put("type", "1");
                break;
            case SCALE_2:
                map.put("type", "2");
                break;
            case SCALE_3:
                map.put("type", "3");
                break;
        }
        return getMapRJ(map);
    }
    //血压计上传数据
    public String getMeasureDataRJ_Ict(Ict_ModelMeasureTable model){
        // Pressures are sent as read and again as kPa via Ict_UtilsUnit, so each pressure appears
        // under two keys.
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", model.userId);
        map.put("systolic", model.systolicPressurel);
        map.put("diastolic", model.diastolicPressure);
        map.put("systolicKpa", new Ict_UtilsUnit().mmhgToKpa(model.systolicPressurel));
        map.put("diastolicKpa", new Ict_UtilsUnit().mmhgToKpa(model.diastolicPressure));
        map.put("pulse", model.pulse);
        map.put("testDate", model.measureTime);
        return getMapRJ(map);
    }
    //体温计上传数据
    public String getMeasureDataRJ_Tmm(Tmm_ModelMeasureTable model){
        // Copies both temperature fields and tempType as stored; nothing is converted here.
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", model.userId);
        map.put("temperature", model.temperature);
        map.put("temperatureF", model.temperatureF);
        map.put("tempType", model.tempType);
        map.put("testDate", model.measureTime);
        return getMapRJ(map);
    }



    //体脂秤上传数据
    public String getMeasureDataRJ(ModelHistoryTable model){
        // Same key mapping as the live scale upload, but from a stored history row. There is no
        // baby branch, so weight is always the stored weight and weightLB is never sent.
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", model.userId);
        map.put("proteinWeight", model.proteinWeight);
        map.put("boneMass", model.bone);
        map.put("weightControl", model.weightControl);
        map.put("moisture", model.waterRate);
        map.put("bmi", model.bmi);
        map.put("physicalAge", model.bodyAge);
        map.put("standardWeight", model.weightStandard);
        map.put("bmr", model.bmr);
        map.put("visceralFat", model.vf);
        map.put("toFatWeight", model.toFatWeight);
        map.put("heartRate", model.rate);
        map.put("boneMineralContent", model.mv);
        map.put("protein", model.protein);
        map.put("bodySocre", model.score);
        map.put("size", model.shape);
        map.put("fatWeight", model.fatWeight);
        map.put("adiposeRate", model.fat);
        map.put("weight", model.weight);
        map.put("muscleQuantity", model.muscle);
        map.put("testDate", model.meeasureTime);
        map.put("weightLevel", model.weightLevel);
        map.put("bmrLevel", model.bmrLevel);
        map.put("bmcLevel", model.bmcLevel);
        map.put("proteinLevel", model.proteinLevel);
        map.put("visfatLevel", model.visfatLevel);
        map.put("waterLevel", model.waterLevel);
        map.put("boneLevel", model.boneLevel);
        map.put("muscleLevel", model.muscleLevel);
        map.put("bmiLevel", model.bmiLevel);
        map.put("fatLevel", model.fatLevel);
        map.put("identity", model.model);
        map.put("impedance", model.impedance);

        DeviceMenu deviceMenu= MyBase.app.getDeviceMenu();
        switch (deviceMenu){
            case SCALE_1:
                map.put("type", "1");
                break;
            case SCALE_2:
                map.put("type", "2");
                break;
            case SCALE_3:
                map.put("type", "3");
                break;
        }
        return getMapRJ(map);
    }

    //血压计上传数据
    public String getMeasureDataRJ_Ict(Ict_ModelHistoryTable model){
        // Stored-row counterpart of the blood pressure upload, producing the same keys.
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", model.userId);
        map.put("systolic", model.systolicPressurel);
        map.put("diastolic", model.diastolicPressure);
        map.put("systolicKpa", new Ict_UtilsUnit().mmhgToKpa(model.systolicPressurel));
        map.put("diastolicKpa", new Ict_UtilsUnit().mmhgToKpa(model.diastolicPressure));
        map.put("pulse", model.pulse);
        map.put("testDate", model.measureTime);
        return getMapRJ(map);
    }
    //体温计上传数据
    public String getMeasureDataRJ_Tmm(Tmm_ModelHistoryTable model){
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", model.userId);
        map.put("systolic", model.systolicPressurel);
        map.put("diastolic", model.diastolicPressure);
        map.put("systolicKpa", new Ict_UtilsUnit().mmhgToKpa(model.systolicPressurel));
        map.put("diastolicKpa", new Ict_UtilsUnit().mmhgToKpa(model.diastolicPressure));
        map.put("pulse", model.pulse);
        map.put("testDate", model.measureTime);
        return getMapRJ(map);
    }

    //删除历史记录数据
    public String delHisData(Map<String, String> map){
        Map<String,Serializable> nMap= new HashMap<>();
        // A single entry becomes a plain {"id":"value"}. With more entries, the values become keys
        // of nMap, so duplicate ids collapse into one, and getMapRJ_his writes them as an array.
        // Example: {a=7, b=9} gives {"id":["7","9"]}, in hash order. The incoming keys are ignored
        // in both branches, and an empty map takes the array branch.
        if(map.size()==1){
            for (String s : map.values()){
                nMap.put("id", s);
            }
            return getMapRJ(nMap);
        }else {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                nMap.put(entry.getValue(), entry.getValue());
            }
            return getMapRJ_his(nMap);
        }
    }

    // 获取历史页面数据
    public String getHistoryPageDataRJ(ModelHistory mh){
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", mh.userId);
        // startIndex receives mh.startPage unchanged.
        map.put("startIndex", mh.startPage);
        map.put("pageSize", mh.pageSize);
        DeviceMenu deviceMenu= MyBase.app.getDeviceMenu();
        switch (deviceMenu){
            case SCALE_1:
                map.put("type", "1");
                break;
            case SCALE_2:
                map.put("type", "2");
                break;
            case SCALE_3:
                map.put("type", "3");
                break;
        }
        return getMapRJ(map);
    }

    /**
     * Same body as getHistoryPageDataRJ.
     */
    public String getHistoryAvgDataRJ(ModelHistory mh){
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", mh.userId);
        map.put("startIndex", mh.startPage);
        map.put("pageSize", mh.pageSize);
        DeviceMenu deviceMenu= MyBase.app.getDeviceMenu();
        switch (deviceMenu){
            case SCALE_1:
                map.put("type", "1");
                break;
            case SCALE_2:
                map.put("type", "2");
                break;
            case SCALE_3:
                map.put("type", "3");
                break;
        }
        return getMapRJ(map);
    }

    public String getHistoryDetailsDataRJ(ModelHistory mh){
        Map<String,Serializable> map= new HashMap<>();
        map.put("userId", mh.userId);
        map.put("startIndex", mh.startPage);
        map.put("pageSize", mh.pageSize);
        // Adds days to the paging keys of the other history queries.
        map.put("days", mh.days);
        DeviceMenu deviceMenu= MyBase.app.getDeviceMenu();
        switch (deviceMenu){
            case SCALE_1:
                map.put("type", "1");
                break;
            case SCALE_2:
                map.put("type", "2");
                break;
            case SCALE_3:
                map.put("type", "3");
                break;
        }
        return getMapRJ(map);
    }

    /**
     * Keys are written without escaping. Only String values are escaped; everything else,
     * including Long, goes through StringBuilder.append(Object), so a null value becomes the bare
     * literal null.
     */
    public String getMapRJ(Map<String,Serializable> map){
        StringBuilder rj=new StringBuilder("");
        rj.append("{");
        for (String key : map.keySet()) {
            rj.append("\"");
            rj.append(key);
            rj.append("\"");
            rj.append(":");
            Serializable se= map.get(key);
            // The Integer and Float branches do the same as the final else; every non-String value
            // relies on its toString being valid JSON.
            if(se instanceof String){
                rj.append("\"");
                rj.append(escapeJson((String) se));
                rj.append("\"");
            }else if(se instanceof Integer){
                rj.append(se);
            }else if(se instanceof Float){
                rj.append(se);
            }else {
                rj.append(se);
            }
            rj.append(",");
        }
        // Removes the comma after the last pair. The map must hold at least one entry: an empty
        // map leaves no comma, lastIndexOf returns -1, and deleteCharAt then throws
        // StringIndexOutOfBoundsException.
        rj.deleteCharAt(rj.lastIndexOf(","));
        rj.append("}");
        return rj.toString();
    }

    /**
     * Writes {"id":[...]} with each map key as a quoted, escaped array element, and ignores the
     * values. Example: keys 7 and 9 give {"id":["7","9"]}. The same non-empty rule applies as in
     * getMapRJ.
     */
    public String getMapRJ_his(Map<String,Serializable> map){
        StringBuilder rj=new StringBuilder("");
        rj.append("{");
        rj.append("\"");
        rj.append("id");
        rj.append("\"");
        rj.append(":");
        rj.append("[");
        for (String key : map.keySet()) {
            rj.append("\"");
            rj.append(escapeJson(key));
            rj.append("\"");
            rj.append(",");
        }
        rj.deleteCharAt(rj.lastIndexOf(","));
        rj.append("]");
        rj.append("}");
        return rj.toString();
    }

    // 转义JSON字符串中的引号、反斜杠和控制字符
    private static String escapeJson(String value){
        // Returns null for null input rather than an empty string.
        if(value==null)
            return null;
        StringBuilder out=new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c){
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                default:
                    if(c < 0x20){
                        out.append(String.format("\\u%04x", (int) c));
                    }else {
                        out.append(c);
                    }
                    break;
            }
        }
        return out.toString();
    }
}
