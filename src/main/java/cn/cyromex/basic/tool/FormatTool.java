package cn.cyromex.basic.tool;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import cn.cyromex.basic.activity.ChooseMultiTypeActivity;
import cn.cyromex.basic.entity.ChipItem;

import java.util.Iterator;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\n\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006J\u000e\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0004J\u000e\u0010\n\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u0004J&\u0010\f\u001a\u00020\u00042\u0006\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u0004\u00a8\u0006\u0011", d2 = {"Lcn/cyromex/basic/tool/FormatTool;", "", "()V", "formatMultiType", "", "list", "", "Lcn/cyromex/basic/activity/ChooseMultiTypeActivity$ChooseMultiTypeInfo;", "formatTime", "startTime", "formatUnit", "string", "formatWeiAndVol", "leftWeight", "rightWeight", "leftVolume", "rightVolume", "basic_release"})
public final class FormatTool {

    public static final FormatTool INSTANCE;

    public final String formatMultiType(List<ChooseMultiTypeActivity.ChooseMultiTypeInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (ChooseMultiTypeActivity.ChooseMultiTypeInfo info : list) {
            Iterator<ChipItem> it = info.getChips().iterator();
            if (!it.hasNext()) {
                continue;
            }
            while (it.hasNext()) {
                sb.append(it.next().getText() + "、");
            }
            sb.deleteCharAt(StringsKt.getLastIndex(sb));
            sb.append("/");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(StringsKt.getLastIndex(sb));
        }
        String result = sb.toString();
        return result;
    }

    public static String formatUnit(String string) {
        Intrinsics.checkParameterIsNotNull(string, "string");
        Float value = StringsKt.toFloatOrNull(string);
        if (value == null) {
            return "";
        }
        float floatValue = value.floatValue();
        if (floatValue < 0.0f) {
            return "";
        }
        if (StringsKt.contains(string, ".00", false)) {
            return String.valueOf((int) (floatValue * 100.0f) / 100);
        }
        return String.valueOf(Math.round(floatValue * 100.0f) / 100.0f);
    }

    public static String formatWeiAndVol(String leftWeight, String rightWeight, String leftVolume, String rightVolume) {
        Intrinsics.checkParameterIsNotNull(leftWeight, "leftWeight");
        Intrinsics.checkParameterIsNotNull(rightWeight, "rightWeight");
        Intrinsics.checkParameterIsNotNull(leftVolume, "leftVolume");
        Intrinsics.checkParameterIsNotNull(rightVolume, "rightVolume");
        if (Intrinsics.areEqual(leftWeight, "0.00") && Intrinsics.areEqual(rightWeight, "0.00") && Intrinsics.areEqual(leftVolume, "0.00") && Intrinsics.areEqual(rightVolume, "0.00")) {
            return "";
        }
        if (Intrinsics.areEqual(rightWeight, "0.00") && Intrinsics.areEqual(leftWeight, "0.00")) {
            return formatUnit(leftVolume) + '-' + formatUnit(rightVolume) + "方";
        } else if (Intrinsics.areEqual(leftWeight, "0.00")) {
            return formatUnit(rightWeight) + "吨/" + formatUnit(leftVolume) + '-' + formatUnit(rightVolume) + "方";
        } else if (Intrinsics.areEqual(rightWeight, "0.00")) {
            return formatUnit(leftWeight) + "吨/" + formatUnit(leftVolume) + '-' + formatUnit(rightVolume) + "方";
        } else {
            if (Intrinsics.areEqual(leftVolume, "0.00") && Intrinsics.areEqual(rightVolume, "0.00")) {
                return formatUnit(leftWeight) + '-' + formatUnit(rightWeight) + "吨";
            } else if (Intrinsics.areEqual(leftVolume, "0.00")) {
                return formatUnit(leftWeight) + '-' + formatUnit(rightWeight) + "吨/" + formatUnit(rightVolume) + "方";
            } else if (Intrinsics.areEqual(rightVolume, "0.00")) {
                return formatUnit(leftWeight) + '-' + formatUnit(rightWeight) + "吨/" + formatUnit(leftVolume) + "方";
            } else if (Intrinsics.areEqual(leftWeight, "0.00") && Intrinsics.areEqual(leftVolume, "0.00")) {
                return formatUnit(rightWeight) + "吨/" + formatUnit(rightVolume) + "方";
            } else if (Intrinsics.areEqual(leftWeight, "0.00") && Intrinsics.areEqual(rightVolume, "0.00")) {
                return formatUnit(rightWeight) + "吨/" + formatUnit(leftVolume) + "方";
            } else if (Intrinsics.areEqual(rightWeight, "0.00") && Intrinsics.areEqual(leftVolume, "0.00")) {
                return formatUnit(leftWeight) + "吨/" + formatUnit(rightVolume) + "方";
            } else {
                return formatUnit(leftWeight) + '-' + formatUnit(rightWeight) + "吨/" + formatUnit(leftVolume) + '-' + formatUnit(rightVolume) + "方";
            }
        }
    }

    static {
        INSTANCE = new FormatTool();
    }

    private FormatTool() {
    }
}
