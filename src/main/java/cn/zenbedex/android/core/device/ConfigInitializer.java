/*
 * Copies the options from a TDOption into static Config fields and into ReflectiveBase, filling a
 * blank partner code or app name from app info and putting floors under two limits. After those
 * values, init sets the server URL, where a non-empty enterprise URL wins over one built from the
 * domain or chosen by environment. It ends by unpacking the mask integer into boolean flags. Every
 * literal it compares against is stored as hex and turned back into text by decode.
 */
package cn.zenbedex.android.core.device;

import android.text.TextUtils;

import cn.zenbedex.android.reflect.core.device.ReflectiveBase;
import cn.zenbedex.android.base.config.Config;
import cn.zenbedex.android.base.util.ContextHolder;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.AppInfoUtil;

public class ConfigInitializer {

    /**
     * Reads str as lowercase hex pairs, so "3f" gives (3<<4)|15 = 63, then undoes a chained XOR.
     * The first byte is XORed with a fixed constant, and each later byte with the previous decoded
     * byte and a key derived from m. An odd trailing character is ignored. An empty str throws on
     * b[0], which is caught, and the method returns "".
     */
    private static String decode(String str ,int m){
        try {
            String decodeStr = str;
            int i, j;
            byte pre = 0;
            int size = decodeStr.length() / 2;//得到待解密字符串的字节长度
            char[] c = decodeStr.toCharArray();
            byte[] b = new byte[size];
            String keyS = "0123456789abcdef";
            for (i = 0; i < size; i++) {
                j = i * 2;
                b[i] = (byte) (keyS.indexOf(c[j]) << 4 | keyS.indexOf(c[j + 1]));
            }
            b[0] ^= 0x30;
            byte key = (byte) (m ^0x76);//设置密钥
            pre = b[0];
            for(i = 1; i < size; i++){
                b[i] = (byte) (pre ^b[i] ^key);
                pre = b[i];
            }

            return new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void init(TDOption opt){
        Config.partnerCode = opt.getPartnerCode();
        Config.appName = opt.getAppName();

        // The fallback runs before the copy to ReflectiveBase below, so both places hold the same
        // resolved code.
        if(TextUtils.isEmpty(Config.partnerCode)){
            Config.partnerCode = AppInfoUtil.resolvePartnerCode(ContextHolder.getContext());
        }
        ReflectiveBase.partnerCode = Config.partnerCode;
        if(TextUtils.isEmpty(Config.appName)){
            Config.appName = AppInfoUtil.resolveAppName(ContextHolder.getContext());
        }
        Config.environment = opt.getEnvironment();
        Config.waitTimeout = opt.getWaitTime();
        // Floors the size at 5120, so an option of 1000 becomes 5120 while 8000 stays as given.
        Config.blackBoxMaxSize = Math.max(opt.getBlackBoxMaxSize(), 5*1024);
        Config.domain = opt.getDomain();
        Config.customProcessName = opt.getCustomProcessName();
        Config.enterpriseUrl = opt.getEnterpriseUrl();
        Config.customFilePath = opt.getCustomFilePath();
        Config.apkSignedSha256 = opt.getApkSignedSHA256();
        Config.applicationIdSha256 = opt.getApplicationIdSHA256();
        String collectLevel = opt.getCollectLevel();
        // If collectLevel matches none of the three values, collectLevelValue keeps whatever it
        // held before.
        if(decode("7c", 17).equals(collectLevel)){
            Config.collectLevelValue = 0;
        }else if(decode("7d", 64).equals(collectLevel)){
            Config.collectLevelValue = 1;
        }else if(decode("78" ,  113).equals(collectLevel)){
            Config.collectLevelValue = 2;
        }
        // Same floor pattern: a 500 ms option becomes 2000, a larger one is kept.
        Config.httpTimeout = Math.max(opt.getHttpTimeout(), 2000);
        ReflectiveBase.tdChannel = opt.getTDChannel();
        // With no domain, the environment picks one of two fixed URLs; otherwise a fixed suffix is
        // appended to the domain.
        if(TextUtils.isEmpty(Config.domain)){
            String mainUrl;
            if(decode("40514e584245444e5552", 37).equals(Config.environment)){
                mainUrl = decode("58362a2e29633f2a633c7470312b23293b316a6a213b716425203c372c277d464d3d75283723252f23616e33362b", 92);
            } else {
                mainUrl = decode("58677b7f78326e7b326d7f6a6d7c2121607a72786a603b3b706a203574716d667d762c171c6c24796672747e72303f62677a", 13);
            }
            ReflectiveBase.serverUrl = mainUrl;
        }else{
            ReflectiveBase.serverUrl =  Config.domain + decode("1f2465607c776c673d060d7d35687763656f63212e73766b" , 28);
        }
        if(!TextUtils.isEmpty(Config.enterpriseUrl)){
            ReflectiveBase.serverUrl = Config.enterpriseUrl;
        }

        // Each flag tests one bit; for example mask 34 (2 + 32) sets only maskFlag2 and maskFlag20
        // and clears the rest.
        int mask = opt.getMask();
        Config.maskFlag2 = (mask & 2) != 0;
        Config.maskFlag8 = (mask & 8) != 0;
        Config.maskFlag10 = (mask & 16) != 0;
        Config.maskFlag20 = (mask & 32) != 0;
        Config.maskFlag100 = (mask & 256) != 0;
        Config.maskFlag1 = (mask & 1) != 0;
        Config.maskFlag200 = (mask & 512) != 0;
        Config.maskFlag40 = (mask & 64) != 0;
        Config.maskFlag800 = (mask & 2048) != 0;
        Config.maskFlag2000 = (mask & 8192) != 0;
    }
}
