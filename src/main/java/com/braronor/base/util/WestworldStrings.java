/*
 * Gathers the program's strings into one interface of constants: a single plain literal plus many
 * fields whose values come from StringDecryptor.decrypt, each called with an int array and an int.
 * Because the computed fields are not compile-time constants, the first read of any of them
 * initializes the interface. That runs every decrypt call once, top to bottom, and fixes the
 * results for all later readers. The JVM performs that initialization only once, even when several
 * threads read first at the same moment. Readers reach a field through the interface name or
 * inherit it by implementing the interface.
 */
package com.braronor.base.util;

import com.braronor.base.StringDecryptor;

/**
 * Declares no methods, so implementing it only brings these names into scope unqualified. Every
 * field is implicitly public, static and final: readers can never reassign a value, and each value
 * is set exactly once, during interface initialization.
 */
public interface WestworldStrings {
    /**
     * A compile-time constant, so javac copies this text into every class that reads it. Reading
     * it neither initializes this interface nor calls StringDecryptor. Editing the text has no
     * effect on readers that are already compiled until they are recompiled too.
     */
    String purchases_updated_developer_error = "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.";
    /**
     * The first initializer that is not a constant expression, so initialization work begins with
     * this call. It passes a 21-element array and the key 27, and 27 is also the array's final
     * element.
     */
    String westworld_decrypt_key = StringDecryptor.decrypt(new int[]{122, 92, 77, 104, 121, 92, 34, 40, 121, 40, 81, 104, 65, 92, 111, 119, 126, 74, 38, 38, 27}, 27);
    /**
     * Initializers run strictly in textual order. If this or any later decrypt call throws,
     * initialization stops at that point. The read that triggered it fails with
     * ExceptionInInitializerError, and every later access to the interface fails with
     * NoClassDefFoundError. One failing entry therefore makes every computed field unreadable.
     */
    String error_config = StringDecryptor.decrypt(new int[]{168, 191, 191, 162, 191, 237, 174, 162, 163, 171, 164, 170, 205}, 205);
    /**
     * No initializer here reads another field of this interface; each value comes only from its
     * own literal arguments. Moving a line changes when its call runs within the single
     * initialization pass, but not what it receives.
     */
    String resolve_error = StringDecryptor.decrypt(new int[]{211, 223, 222, 214, 217, 215, 144, 194, 213, 195, 223, 220, 198, 213, 144, 213, 194, 194, 223, 194, 176}, 176);
    /**
     * The new int[]{...} expression builds a fresh array each time the initializer runs. Because
     * interface initialization happens once per class loader, each field costs one array
     * allocation and one decrypt call in total.
     */
    String sdk_initing_skip = StringDecryptor.decrypt(new int[]{32, 60, 49, 116, 39, 48, 63, 116, 61, 39, 116, 61, 58, 61, 32, 61, 58, 51, 116, 53, 58, 48, 116, 39, 63, 61, 36, 84}, 84);
    String sdk_has_init_skip = StringDecryptor.decrypt(new int[]{50, 46, 35, 102, 53, 34, 45, 102, 46, 39, 53, 102, 47, 40, 47, 50, 102, 39, 40, 34, 102, 53, 45, 47, 54, 70}, 70);
    /**
     * Fields with related names share no data: each owns its own array and key. Changing this
     * array never alters another field's value.
     */
    String check_walle_error = StringDecryptor.decrypt(new int[]{186, 177, 188, 186, 178, 249, 174, 184, 181, 181, 188, 249, 188, 171, 171, 182, 171, 217}, 217);
    /**
     * Nothing in this interface catches anything. An exception thrown while one of these values is
     * built leaves the initializer and surfaces at whatever read first touched the interface.
     */
    String catch_unknown_exception = StringDecryptor.decrypt(new int[]{106, 104, 125, 106, 97, 41, 124, 103, 98, 103, 102, 126, 103, 41, 108, 113, 106, 108, 121, 125, 96, 102, 103, 9}, 9);
    String sdk_start_error = StringDecryptor.decrypt(new int[]{55, 32, 47, 100, 55, 48, 37, 54, 48, 100, 51, 45, 48, 44, 100, 33, 54, 54, 43, 54, 100, 68}, 68);
    /**
     * A long call: 35 array elements and the key 221, which again matches the last element. Array
     * length varies freely from entry to entry; nothing here fixes a size.
     */
    String adapter_interface_init = StringDecryptor.decrypt(new int[]{175, 184, 188, 185, 164, 253, 169, 178, 253, 180, 179, 180, 169, 253, 169, 181, 184, 253, 188, 185, 188, 173, 169, 184, 175, 148, 179, 169, 184, 175, 187, 188, 190, 184, 221}, 221);
    /**
     * A short call: five elements, the last of them 1, with the key 1.
     */
    String adapter_interface_skip = StringDecryptor.decrypt(new int[]{114, 106, 104, 113, 1}, 1);
    /**
     * The fields whose names start with ump_ are spread across the interface rather than grouped.
     * Their position only sets the order in which their decrypt calls run.
     */
    String ump_gather_success = StringDecryptor.decrypt(new int[]{102, 126, 99, 51, 116, 114, 103, 123, 118, 97, 51, 96, 102, 112, 112, 118, 96, 96, 19}, 19);
    /**
     * This field and the next two share the request_init_ prefix but use unrelated arrays and keys
     * (82, 161 and 148), so their values are independent of one another.
     */
    String request_init_failed = StringDecryptor.decrypt(new int[]{32, 55, 35, 39, 55, 33, 38, 114, 59, 60, 59, 38, 114, 52, 51, 59, 62, 55, 54, 126, 114, 54, 55, 52, 51, 39, 62, 38, 114, 55, 55, 51, 82}, 82);
    String request_init_failure = StringDecryptor.decrypt(new int[]{211, 196, 208, 212, 196, 210, 213, 129, 200, 207, 200, 213, 129, 206, 207, 231, 192, 200, 205, 212, 211, 196, 161}, 161);
    String request_init_response = StringDecryptor.decrypt(new int[]{230, 241, 229, 225, 241, 231, 224, 180, 253, 250, 253, 224, 180, 251, 250, 198, 241, 231, 228, 251, 250, 231, 241, 148}, 148);
    /**
     * init_sdk and init_sdk_error on the next line use the keys 18 and 91, each taken from its own
     * array.
     */
    String init_sdk = StringDecryptor.decrypt(new int[]{123, 124, 123, 102, 65, 86, 89, 50, 63, 50, 18}, 18);
    String init_sdk_error = StringDecryptor.decrypt(new int[]{50, 53, 50, 47, 8, 31, 16, 123, 118, 123, 62, 41, 41, 52, 41, 91}, 91);
    /**
     * Although the name mentions a required order, this interface enforces no order of calls. It
     * only holds the value for whoever reads it.
     */
    String must_be_initialized_first = StringDecryptor.decrypt(new int[]{226, 218, 220, 219, 143, 205, 202, 143, 198, 193, 198, 219, 198, 206, 195, 198, 213, 202, 203, 143, 201, 198, 221, 220, 219, 175}, 175);
    String pay_success = StringDecryptor.decrypt(new int[]{42, 59, 35, 5, 41, 47, 57, 57, 63, 41, 41, 90}, 90);
    String client_into_game = StringDecryptor.decrypt(new int[]{87, 88, 93, 81, 90, 64, 75, 93, 90, 64, 91, 75, 83, 85, 89, 81, 20}, 20);
    String ump_upload = StringDecryptor.decrypt(new int[]{123, 99, 126, 81, 123, 126, 98, 97, 111, 106, 14}, 14);
    /**
     * There are several tag-like fields: this one, westworld_log_tag, westworld_tag,
     * westworld_base_log_tag and braronor_log_tag. Each is built from its own array and key,
     * and nothing here makes them equal, so do not assume they can be swapped.
     */
    String log_tag = StringDecryptor.decrypt(new int[]{72, 122, 108, 107, 104, 112, 109, 115, 123, 76, 91, 84, 31}, 31);
    /**
     * Holding a class name as text loads nothing. This interface only keeps the String; any lookup
     * done with it happens wherever it is read.
     */
    String websettings_class = StringDecryptor.decrypt(new int[]{5, 10, 0, 22, 11, 13, 0, 74, 19, 1, 6, 15, 13, 16, 74, 51, 1, 6, 55, 1, 16, 16, 13, 10, 3, 23, 100}, 100);
    /**
     * Built by the same kind of call as the field above, from a 20-element array with the key 245.
     * The two fields are independent even though their names pair them.
     */
    String get_default_user_agent_method = StringDecryptor.decrypt(new int[]{146, 144, 129, 177, 144, 147, 148, 128, 153, 129, 160, 134, 144, 135, 180, 146, 144, 155, 129, 245}, 245);
    String init_with_config_end = StringDecryptor.decrypt(new int[]{229, 226, 229, 248, 219, 229, 248, 228, 207, 227, 226, 234, 229, 235, 172, 233, 226, 232, 172, 237, 226, 232, 172, 251, 237, 229, 248, 172, 234, 227, 254, 172, 239, 237, 224, 224, 238, 237, 239, 231, 140}, 140);
    String westworld_google_review_interface_start_success = StringDecryptor.decrypt(new int[]{213, 199, 209, 214, 213, 205, 208, 206, 198, 229, 205, 205, 197, 206, 199, 240, 199, 212, 203, 199, 213, 235, 204, 214, 199, 208, 196, 195, 193, 199, 130, 209, 214, 195, 208, 214, 130, 209, 215, 193, 193, 199, 209, 209, 162}, 162);
    /**
     * Three elements with the key 117. A short array like this still costs one decrypt call during
     * initialization, the same as a long one.
     */
    String ump_parameters = StringDecryptor.decrypt(new int[]{14, 8, 117}, 117);
    String ump_debug_geography_disabled = StringDecryptor.decrypt(new int[]{74, 82, 79, 64, 91, 90, 93, 74, 88, 64, 88, 90, 80, 88, 77, 94, 79, 87, 70, 64, 91, 86, 76, 94, 93, 83, 90, 91, 31}, 31);
    String ump_debug_geography_eea = StringDecryptor.decrypt(new int[]{122, 98, 127, 112, 107, 106, 109, 122, 104, 112, 104, 106, 96, 104, 125, 110, 127, 103, 118, 112, 106, 106, 110, 47}, 47);
    String ump_debug_geography_not_eea = StringDecryptor.decrypt(new int[]{45, 53, 40, 39, 60, 61, 58, 45, 63, 39, 63, 61, 55, 63, 42, 57, 40, 48, 33, 39, 54, 55, 44, 39, 61, 61, 57, 120}, 120);
    /**
     * no_pop and the three pop_ fields after it are four separate values, with the keys 244, 28,
     * 201 and 58.
     */
    String no_pop = StringDecryptor.decrypt(new int[]{154, 155, 132, 155, 132, 244}, 244);
    String pop_and_true = StringDecryptor.decrypt(new int[]{108, 115, 108, 125, 114, 120, 104, 110, 105, 121, 28}, 28);
    String pop_and_false = StringDecryptor.decrypt(new int[]{185, 166, 185, 168, 167, 173, 175, 168, 165, 186, 172, 201}, 201);
    String pop_not_eea = StringDecryptor.decrypt(new int[]{85, 84, 74, 85, 74, 91, 84, 94, 84, 85, 78, 95, 95, 91, 58}, 58);
    /**
     * unknown is distinct from unknown_version further down: the two use different arrays and keys
     * (135 here, 108 there).
     */
    String unknown = StringDecryptor.decrypt(new int[]{242, 233, 236, 233, 232, 240, 233, 135}, 135);
    String is_european = StringDecryptor.decrypt(new int[]{225, 251, 205, 253, 250, 231, 248, 237, 233, 230, 136}, 136);
    String can_show_google_ads = StringDecryptor.decrypt(new int[]{152, 154, 149, 168, 147, 148, 140, 188, 148, 148, 156, 151, 158, 186, 159, 136, 251}, 251);
    String can_show_personalized_google_ads = StringDecryptor.decrypt(new int[]{183, 181, 186, 135, 188, 187, 163, 132, 177, 166, 167, 187, 186, 181, 184, 189, 174, 177, 176, 147, 187, 187, 179, 184, 177, 149, 176, 167, 212}, 212);
    /**
     * Built from the three-element array 183, 174, 222 with the key 222.
     */
    String ip = StringDecryptor.decrypt(new int[]{183, 174, 222}, 222);
    String api_init = StringDecryptor.decrypt(new int[]{1, 79, 94, 71, 1, 71, 64, 71, 90, 46}, 46);
    /**
     * mediation_type here and mediation_type_1 further down are separate fields with the keys 19
     * and 186. Neither is derived from the other.
     */
    String mediation_type = StringDecryptor.decrypt(new int[]{114, 119, 76, 126, 118, 119, 122, 114, 103, 122, 124, 125, 76, 103, 106, 99, 118, 19}, 19);
    String mediation_version = StringDecryptor.decrypt(new int[]{255, 250, 193, 243, 251, 250, 247, 255, 234, 247, 241, 240, 193, 232, 251, 236, 237, 247, 241, 240, 158}, 158);
    /**
     * ad_personalization and ad_user_data on the next line use the keys 76 and 184.
     */
    String ad_personalization = StringDecryptor.decrypt(new int[]{45, 40, 19, 60, 41, 62, 63, 35, 34, 45, 32, 37, 54, 45, 56, 37, 35, 34, 76}, 76);
    String ad_user_data = StringDecryptor.decrypt(new int[]{217, 220, 231, 205, 203, 221, 202, 231, 220, 217, 204, 217, 184}, 184);
    String store = StringDecryptor.decrypt(new int[]{18, 21, 14, 19, 4, 97}, 97);
    /**
     * store through price form a run of six consecutive fields. Once any one of them has been
     * read, all six have already been computed, so later reads are plain static field loads.
     */
    String transaction_id = StringDecryptor.decrypt(new int[]{118, 112, 99, 108, 113, 99, 97, 118, 107, 109, 108, 75, 70, 2}, 2);
    String product_id = StringDecryptor.decrypt(new int[]{249, 251, 230, 237, 252, 234, 253, 192, 205, 137}, 137);
    String purchase_date = StringDecryptor.decrypt(new int[]{153, 156, 155, 138, 129, 136, 154, 140, 173, 136, 157, 140, 233}, 233);
    String currency = StringDecryptor.decrypt(new int[]{147, 133, 130, 130, 149, 158, 147, 137, 240}, 240);
    String price_string = StringDecryptor.decrypt(new int[]{153, 155, 128, 138, 140, 186, 157, 155, 128, 135, 142, 233}, 233);
    String price = StringDecryptor.decrypt(new int[]{136, 138, 145, 155, 157, 248}, 248);
    String server_id = StringDecryptor.decrypt(new int[]{244, 226, 245, 241, 226, 245, 216, 238, 227, 135}, 135);
    String server_name = StringDecryptor.decrypt(new int[]{152, 142, 153, 157, 142, 153, 180, 133, 138, 134, 142, 235}, 235);
    String role_id = StringDecryptor.decrypt(new int[]{132, 153, 154, 147, 169, 159, 146, 246}, 246);
    String role_name = StringDecryptor.decrypt(new int[]{31, 2, 1, 8, 50, 3, 12, 0, 8, 109}, 109);
    /**
     * native_version ends the first run of fields. The blank line below only groups the source and
     * has no effect on initialization order.
     */
    String native_version = StringDecryptor.decrypt(new int[]{11, 4, 17, 12, 19, 0, 101}, 101);

    /**
     * Initialization continues from here in the same textual order; the earlier fields have
     * already been assigned by the time this call runs.
     */
    String freeze = StringDecryptor.decrypt(new int[]{71, 83, 68, 68, 91, 68, 33}, 33);
    String status = StringDecryptor.decrypt(new int[]{83, 84, 65, 84, 85, 83, 32}, 32);
    String message = StringDecryptor.decrypt(new int[]{147, 155, 141, 141, 159, 153, 155, 254}, 254);
    String format_d_s = StringDecryptor.decrypt(new int[]{33, 57, 36, 116, 51, 53, 32, 60, 49, 38, 116, 50, 53, 61, 56, 49, 48, 120, 113, 48, 116, 121, 116, 113, 39, 84}, 84);
    /**
     * Built from the three-element array 226, 230, 141 with the key 141.
     */
    String ok = StringDecryptor.decrypt(new int[]{226, 230, 141}, 141);
    /**
     * adapter_interface is a different field from adapter_interface_init, adapter_interface_skip
     * and adapter_interface_class, each with its own arguments.
     */
    String adapter_interface = StringDecryptor.decrypt(new int[]{127, 122, 127, 110, 106, 123, 108, 87, 112, 106, 123, 108, 120, 127, 125, 123, 62, 30}, 30);
    String user_payment_interface_start = StringDecryptor.decrypt(new int[]{85, 83, 69, 82, 112, 65, 89, 77, 69, 78, 84, 105, 78, 84, 69, 82, 70, 65, 67, 69, 0, 83, 84, 65, 82, 84, 0, 32}, 32);
    String init = StringDecryptor.decrypt(new int[]{92, 91, 92, 65, 15, 21, 53}, 53);
    /**
     * version, base_version, version_key and attr_version are four independent fields. The keys
     * are 173 here, and 24, 160 and 64 for the others.
     */
    String version = StringDecryptor.decrypt(new int[]{219, 200, 223, 222, 196, 194, 195, 151, 173}, 173);
    String base = StringDecryptor.decrypt(new int[]{186, 248, 251, 233, 255, 160, 154}, 154);
    String mediation = StringDecryptor.decrypt(new int[]{190, 243, 251, 250, 247, 255, 234, 247, 241, 240, 164, 158}, 158);
    String payment = StringDecryptor.decrypt(new int[]{61, 109, 124, 100, 112, 120, 115, 105, 39, 29}, 29);
    String review = StringDecryptor.decrypt(new int[]{133, 215, 192, 211, 204, 192, 210, 159, 165}, 165);
    String westworld_static_info = StringDecryptor.decrypt(new int[]{242, 165, 183, 161, 166, 165, 189, 160, 190, 182, 129, 166, 179, 166, 187, 177, 155, 188, 180, 189, 232, 210}, 210);
    /**
     * start_config and sdk_start share no arguments: they use the keys 155 and 114.
     */
    String start_config = StringDecryptor.decrypt(new int[]{232, 239, 250, 233, 239, 196, 248, 244, 245, 253, 242, 252, 155}, 155);
    String channel = StringDecryptor.decrypt(new int[]{14, 5, 12, 3, 3, 8, 1, 109}, 109);
    String adtag = StringDecryptor.decrypt(new int[]{164, 161, 177, 164, 162, 197}, 197);
    String sdk_start = StringDecryptor.decrypt(new int[]{1, 22, 25, 82, 1, 6, 19, 0, 6, 114}, 114);
    String check_start = StringDecryptor.decrypt(new int[]{168, 163, 174, 168, 160, 152, 191, 170, 185, 191, 235, 230, 235, 238, 184, 235, 230, 235, 238, 184, 235, 230, 235, 238, 184, 235, 230, 235, 238, 184, 203}, 203);
    String show_privacy_options_form_failed = StringDecryptor.decrypt(new int[]{62, 37, 34, 58, 109, 61, 63, 36, 59, 44, 46, 52, 109, 34, 61, 57, 36, 34, 35, 62, 109, 43, 34, 63, 32, 109, 43, 44, 36, 33, 40, 41, 97, 109, 32, 36, 62, 62, 36, 35, 42, 109, 44, 46, 57, 36, 59, 36, 57, 52, 77}, 77);
    String init_with_config = StringDecryptor.decrypt(new int[]{188, 171, 164, 239, 166, 161, 166, 187, 239, 184, 166, 187, 167, 239, 140, 160, 161, 169, 166, 168, 245, 207}, 207);
    String request_init_retry = StringDecryptor.decrypt(new int[]{40, 63, 43, 47, 63, 41, 46, 122, 51, 52, 51, 46, 118, 122, 40, 63, 46, 40, 35, 96, 122, 127, 62, 90}, 90);
    /**
     * https_format is separate from https_prefix and http_prefix near the end. All three are built
     * independently, so changing one leaves the others as they are.
     */
    String https_format = StringDecryptor.decrypt(new int[]{69, 89, 89, 93, 94, 23, 2, 2, 8, 94, 8, 94, 45}, 45);
    String model = StringDecryptor.decrypt(new int[]{94, 92, 87, 86, 95, 51}, 51);
    String band = StringDecryptor.decrypt(new int[]{80, 83, 92, 86, 50}, 50);
    String network = StringDecryptor.decrypt(new int[]{45, 38, 55, 52, 44, 49, 40, 67}, 67);
    /**
     * is_vpn and is_proxy on the next line use the keys 142 and 99.
     */
    String is_vpn = StringDecryptor.decrypt(new int[]{231, 253, 209, 248, 254, 224, 142}, 142);
    String is_proxy = StringDecryptor.decrypt(new int[]{10, 16, 60, 19, 17, 12, 27, 26, 99}, 99);
    /**
     * Built from the three-element array 237, 249, 152 with the key 152.
     */
    String ua = StringDecryptor.decrypt(new int[]{237, 249, 152}, 152);
    /**
     * Built from four elements with the key 250, which is also its last element.
     */
    String gmt = StringDecryptor.decrypt(new int[]{189, 183, 174, 250}, 250);
    String date_format = StringDecryptor.decrypt(new int[]{128, 128, 128, 128, 212, 180, 180, 212, 157, 157, 217, 177, 177, 195, 148, 148, 195, 138, 138, 249}, 249);
    String new_line_tab_carriage = StringDecryptor.decrypt(new int[]{66, 69, 119, 69, 109, 69, 107, 68, 25}, 25);
    String data = StringDecryptor.decrypt(new int[]{130, 135, 146, 135, 230}, 230);
    String debug = StringDecryptor.decrypt(new int[]{132, 133, 130, 149, 135, 224}, 224);
    String attr_name = StringDecryptor.decrypt(new int[]{59, 46, 46, 40, 5, 52, 59, 55, 63, 90}, 90);
    String attr_version = StringDecryptor.decrypt(new int[]{33, 52, 52, 50, 31, 54, 37, 50, 51, 41, 47, 46, 64}, 64);
    /**
     * base_version and version_key on the next line sit beside attr_version but share nothing with
     * it except the way they are built.
     */
    String base_version = StringDecryptor.decrypt(new int[]{122, 121, 107, 125, 71, 110, 125, 106, 107, 113, 119, 118, 24}, 24);
    String version_key = StringDecryptor.decrypt(new int[]{214, 197, 210, 211, 201, 207, 206, 160}, 160);
    /**
     * Like every *_class field here, this only stores text. Whether a class with that name exists
     * is never checked in this interface.
     */
    String attribution_interface_class = StringDecryptor.decrypt(new int[]{12, 0, 2, 65, 24, 10, 28, 27, 24, 0, 29, 3, 11, 28, 11, 4, 65, 24, 10, 28, 27, 24, 0, 29, 3, 11, 14, 11, 5, 26, 28, 27, 65, 56, 10, 28, 27, 24, 0, 29, 3, 11, 46, 11, 5, 26, 28, 27, 111}, 111);
    /**
     * This field and the next one form a found/not-found pair for the class name above. Keeping
     * the pair consistent is left to the code that reads them, since nothing here links them.
     */
    String attribution_interface_found_class = StringDecryptor.decrypt(new int[]{241, 196, 196, 194, 210, 197, 196, 217, 223, 222, 249, 222, 196, 213, 194, 214, 209, 211, 213, 246, 209, 211, 196, 223, 194, 201, 144, 214, 223, 197, 222, 212, 144, 211, 220, 209, 195, 195, 144, 199, 217, 196, 216, 138, 176}, 176);
    String attribution_interface_not_found = StringDecryptor.decrypt(new int[]{126, 75, 75, 77, 93, 74, 75, 86, 80, 81, 118, 81, 75, 90, 77, 89, 94, 92, 90, 121, 94, 92, 75, 80, 77, 70, 31, 81, 80, 75, 31, 89, 86, 81, 91, 31, 94, 81, 70, 75, 87, 86, 81, 88, 31, 63}, 63);
    /**
     * adapter_interface_class and adapter_admob_interface_class on the next line are separate
     * values with the keys 221 and 204.
     */
    String adapter_interface_class = StringDecryptor.decrypt(new int[]{190, 178, 176, 243, 170, 184, 174, 169, 170, 178, 175, 177, 185, 174, 185, 182, 243, 170, 184, 174, 169, 170, 178, 175, 177, 185, 176, 188, 165, 243, 138, 184, 174, 169, 170, 178, 175, 177, 185, 144, 188, 165, 156, 185, 188, 173, 169, 184, 175, 221}, 221);
    String adapter_admob_interface_class = StringDecryptor.decrypt(new int[]{175, 163, 161, 226, 187, 169, 191, 184, 187, 163, 190, 160, 168, 191, 168, 167, 226, 187, 169, 191, 184, 187, 163, 190, 160, 168, 173, 168, 161, 163, 174, 226, 155, 169, 191, 184, 187, 163, 190, 160, 168, 141, 168, 161, 163, 174, 141, 168, 173, 188, 184, 169, 190, 204}, 204);
    String adapter_interface_found_class = StringDecryptor.decrypt(new int[]{12, 41, 44, 61, 57, 40, 63, 4, 35, 57, 40, 63, 43, 44, 46, 40, 11, 44, 46, 57, 34, 63, 52, 109, 43, 34, 56, 35, 41, 109, 46, 33, 44, 62, 62, 109, 58, 36, 57, 37, 119, 77}, 77);
    String adapter_interface_not_found = StringDecryptor.decrypt(new int[]{6, 35, 38, 55, 51, 34, 53, 14, 41, 51, 34, 53, 33, 38, 36, 34, 1, 38, 36, 51, 40, 53, 62, 103, 41, 40, 51, 103, 33, 46, 41, 35, 103, 38, 41, 62, 51, 47, 46, 41, 32, 103, 71}, 71);
    /**
     * Another tag-like field, with the key 126. It is not derived from log_tag.
     */
    String westworld_log_tag = StringDecryptor.decrypt(new int[]{41, 27, 13, 10, 9, 17, 12, 18, 26, 50, 17, 25, 126}, 126);
    /**
     * The message fields around here are read-only Strings. Nothing in this interface formats,
     * concatenates or logs them.
     */
    String ready_to_init_uploader = StringDecryptor.decrypt(new int[]{2, 21, 17, 20, 9, 80, 4, 31, 80, 25, 30, 25, 4, 80, 4, 24, 21, 80, 5, 0, 28, 31, 17, 20, 21, 2, 112}, 112);
    String sdk_logstore = StringDecryptor.decrypt(new int[]{207, 216, 215, 208, 211, 219, 188}, 188);
    String access_key_id = StringDecryptor.decrypt(new int[]{48, 40, 61, 53, 72, 59, 61, 29, 9, 55, 38, 21, 10, 13, 36, 43, 54, 37, 61, 19, 44, 19, 18, 69, 124}, 124);
    String access_key_secret = StringDecryptor.decrypt(new int[]{52, 18, 29, 18, 50, 12, 114, 61, 38, 115, 42, 124, 3, 12, 22, 16, 49, 14, 40, 44, 39, 119, 50, 12, 48, 115, 114, 44, 61, 10, 69}, 69);
    String cloudfront_net = StringDecryptor.decrypt(new int[]{96, 111, 108, 118, 103, 101, 113, 108, 109, 119, 45, 109, 102, 119, 3}, 3);
    String init_log_producer_fail = StringDecryptor.decrypt(new int[]{55, 48, 55, 42, 126, 50, 49, 57, 126, 46, 44, 49, 58, 43, 61, 59, 44, 126, 56, 63, 55, 50, 114, 126, 51, 55, 45, 45, 55, 48, 57, 126, 46, 44, 49, 52, 59, 61, 42, 126, 49, 44, 126, 59, 48, 58, 46, 49, 55, 48, 42, 94}, 94);
    /**
     * log_producer and create_logger_exception on the next line use the keys 169 and 195.
     */
    String log_producer = StringDecryptor.decrypt(new int[]{197, 198, 206, 137, 217, 219, 198, 205, 220, 202, 204, 219, 137, 140, 218, 132, 140, 218, 169}, 169);
    String create_logger_exception = StringDecryptor.decrypt(new int[]{160, 177, 166, 162, 183, 166, 143, 172, 164, 164, 166, 177, 227, 160, 162, 183, 160, 171, 227, 182, 173, 168, 173, 172, 180, 227, 166, 187, 160, 166, 179, 183, 170, 172, 173, 195}, 195);
    /**
     * game_name starts a run of identifier-like field names that continues to log_index. Each one
     * is an independent value.
     */
    String game_name = StringDecryptor.decrypt(new int[]{232, 238, 226, 234, 193, 238, 226, 234, 143}, 143);
    String device_id = StringDecryptor.decrypt(new int[]{100, 101, 118, 105, 99, 101, 73, 100, 0}, 0);
    /**
     * Built from eight elements with the key 48.
     */
    String package_name = StringDecryptor.decrypt(new int[]{64, 81, 83, 91, 81, 87, 85, 48}, 48);
    String app_version = StringDecryptor.decrypt(new int[]{97, 112, 112, 86, 101, 114, 115, 105, 111, 110, 0}, 0);
    String platform = StringDecryptor.decrypt(new int[]{116, 104, 101, 112, 98, 107, 118, 105, 4}, 4);
    String idfa = StringDecryptor.decrypt(new int[]{111, 98, 96, 103, 6}, 6);
    /**
     * Built from the four elements 197, 217, 212, 176 with the key 176.
     */
    String uid = StringDecryptor.decrypt(new int[]{197, 217, 212, 176}, 176);
    String idfv = StringDecryptor.decrypt(new int[]{234, 231, 229, 245, 131}, 131);
    /**
     * android_id and attrid on the next line use the keys 145 and 114.
     */
    String android_id = StringDecryptor.decrypt(new int[]{240, 255, 245, 227, 254, 248, 245, 216, 245, 145}, 145);
    String attrid = StringDecryptor.decrypt(new int[]{19, 6, 6, 0, 27, 22, 114}, 114);
    String session_id = StringDecryptor.decrypt(new int[]{172, 186, 172, 172, 182, 176, 177, 150, 187, 223}, 223);
    String client_ip = StringDecryptor.decrypt(new int[]{243, 252, 249, 245, 254, 228, 217, 224, 144}, 144);
    String value = StringDecryptor.decrypt(new int[]{90, 77, 64, 89, 73, 44}, 44);
    /**
     * Built from the three elements 23, 4, 114 with the key 114. Its name is close to ev_1 further
     * down, but the two are separate values.
     */
    String ev = StringDecryptor.decrypt(new int[]{23, 4, 114}, 114);
    String client_ts = StringDecryptor.decrypt(new int[]{223, 208, 213, 217, 210, 200, 232, 207, 188}, 188);
    /**
     * log_index closes this run. The blank line after it affects nothing but layout.
     */
    String log_index = StringDecryptor.decrypt(new int[]{175, 172, 164, 138, 173, 167, 166, 187, 195}, 195);

    /**
     * The five fields from here through aliyun_transacation_id_key use the keys 81, 33, 64, 206
     * and 5. Callers must use these names exactly as spelled.
     */
    String aliyun_price_key = StringDecryptor.decrypt(new int[]{33, 35, 56, 50, 52, 81}, 81);
    String aliyun_currency_key = StringDecryptor.decrypt(new int[]{66, 84, 83, 83, 68, 79, 66, 88, 33}, 33);
    String aliyun_product_id_key = StringDecryptor.decrypt(new int[]{48, 50, 47, 36, 53, 35, 52, 9, 36, 64}, 64);
    String aliyun_order_id_key = StringDecryptor.decrypt(new int[]{161, 188, 170, 171, 188, 135, 170, 206}, 206);
    String aliyun_transacation_id_key = StringDecryptor.decrypt(new int[]{113, 119, 100, 107, 118, 100, 102, 100, 113, 108, 106, 107, 76, 97, 5}, 5);
    /**
     * google_review_class_name, with its found and not-found messages on the next lines, is
     * another name/found/not-found trio. As with the other trios, nothing here ties the three
     * values together.
     */
    String google_review_class_name = StringDecryptor.decrypt(new int[]{125, 113, 115, 48, 105, 123, 109, 106, 105, 113, 108, 114, 122, 109, 122, 117, 48, 105, 123, 109, 106, 105, 113, 108, 114, 122, 121, 113, 113, 121, 114, 123, 108, 123, 104, 119, 123, 105, 48, 73, 123, 109, 106, 105, 113, 108, 114, 122, 89, 113, 113, 121, 114, 123, 95, 110, 110, 76, 123, 104, 119, 123, 105, 30}, 30);
    String google_review_class_found = StringDecryptor.decrypt(new int[]{172, 158, 136, 143, 140, 148, 137, 151, 159, 188, 148, 148, 156, 151, 158, 186, 139, 139, 169, 158, 141, 146, 158, 140, 219, 157, 148, 142, 149, 159, 219, 152, 151, 154, 136, 136, 219, 140, 146, 143, 147, 193, 251}, 251);

    String google_review_class_not_found = StringDecryptor.decrypt(new int[]{60, 14, 24, 31, 28, 4, 25, 7, 15, 44, 4, 4, 12, 7, 14, 42, 27, 27, 57, 14, 29, 2, 14, 28, 75, 5, 4, 31, 75, 13, 2, 5, 15, 75, 107}, 107);

    /**
     * ump_tag is a tag-like field distinct from the other tags, built with the key 180.
     */
    String ump_tag = StringDecryptor.decrypt(new int[]{227, 209, 199, 192, 195, 219, 198, 216, 208, 225, 249, 228, 180}, 180);
    /**
     * is_first_run, like every field here, is a String rather than a boolean. Any true/false
     * meaning belongs to its readers.
     */
    String is_first_run = StringDecryptor.decrypt(new int[]{197, 223, 234, 197, 222, 223, 216, 254, 217, 194, 172}, 172);
    String show_ump_failed_missing_activity = StringDecryptor.decrypt(new int[]{57, 34, 37, 61, 106, 63, 39, 58, 106, 44, 43, 35, 38, 47, 46, 102, 106, 39, 35, 57, 57, 35, 36, 45, 106, 43, 41, 62, 35, 60, 35, 62, 51, 74}, 74);
    /**
     * non_eea is a separate field from pop_not_eea and ump_debug_geography_not_eea earlier on,
     * built with the key 45.
     */
    String non_eea = StringDecryptor.decrypt(new int[]{67, 66, 67, 0, 72, 72, 76, 45}, 45);
    String consent_form_non_available = StringDecryptor.decrypt(new int[]{188, 176, 177, 172, 186, 177, 171, 255, 185, 176, 173, 178, 255, 182, 172, 255, 177, 176, 177, 255, 190, 169, 190, 182, 179, 190, 189, 179, 186, 223}, 223);

    /**
     * consent_update_failed and consent_show_failed on the next line use the key 223 and the key
     * 95.
     */
    String consent_update_failed = StringDecryptor.decrypt(new int[]{156, 176, 177, 172, 186, 177, 171, 255, 170, 175, 187, 190, 171, 186, 255, 184, 190, 171, 183, 186, 173, 182, 177, 184, 255, 185, 190, 182, 179, 186, 187, 243, 255, 250, 187, 255, 242, 255, 250, 172, 223}, 223);
    String consent_show_failed = StringDecryptor.decrypt(new int[]{28, 48, 49, 44, 58, 49, 43, 127, 44, 55, 48, 40, 127, 56, 62, 43, 55, 58, 45, 54, 49, 56, 127, 57, 62, 54, 51, 58, 59, 115, 127, 122, 59, 127, 114, 127, 122, 44, 95}, 95);
    String ump_gather_success_but_not_can_request_ads = StringDecryptor.decrypt(new int[]{19, 11, 22, 70, 1, 7, 18, 14, 3, 20, 70, 21, 19, 5, 5, 3, 21, 21, 74, 70, 4, 19, 18, 70, 8, 9, 18, 70, 5, 7, 8, 70, 20, 3, 23, 19, 3, 21, 18, 70, 7, 2, 21, 102}, 102);
    String show_ump_privacy_options_failed = StringDecryptor.decrypt(new int[]{197, 222, 217, 193, 150, 195, 219, 198, 150, 198, 196, 223, 192, 215, 213, 207, 150, 217, 198, 194, 223, 217, 216, 197, 150, 208, 215, 223, 218, 211, 210, 154, 150, 219, 223, 197, 197, 223, 216, 209, 150, 215, 213, 194, 223, 192, 223, 194, 207, 182}, 182);
    /**
     * has_support_admob and mobile_ads_class further down are unrelated entries; storing these
     * names loads nothing.
     */
    String has_support_admob = StringDecryptor.decrypt(new int[]{19, 26, 8, 91, 8, 14, 11, 11, 20, 9, 15, 91, 26, 31, 22, 20, 25, 123}, 123);
    /**
     * success is distinct from the many *_success message fields. It is built from eight elements
     * with the key 255.
     */
    String success = StringDecryptor.decrypt(new int[]{140, 138, 156, 156, 154, 140, 140, 255}, 255);
    /**
     * is_gdpr and iab_tcf_gdpr_applies on a later line are separate values with the keys 120 and
     * 1.
     */
    String is_gdpr = StringDecryptor.decrypt(new int[]{17, 11, 63, 60, 40, 42, 120}, 120);
    String can_show_limited_google_ads = StringDecryptor.decrypt(new int[]{176, 178, 189, 128, 187, 188, 164, 159, 186, 190, 186, 167, 182, 183, 148, 188, 188, 180, 191, 182, 146, 183, 160, 211}, 211);
    String mobile_ads_class = StringDecryptor.decrypt(new int[]{201, 197, 199, 132, 205, 197, 197, 205, 198, 207, 132, 203, 196, 206, 216, 197, 195, 206, 132, 205, 199, 217, 132, 203, 206, 217, 132, 231, 197, 200, 195, 198, 207, 235, 206, 217, 170}, 170);
    /**
     * This prefix-named field and the five iab_tcf_ fields after it are computed separately. No
     * value in this interface is built by joining another field to it.
     */
    String iab_tcf_prefix = StringDecryptor.decrypt(new int[]{174, 166, 165, 179, 164, 161, 184, 231}, 231);
    String iab_tcf_gdpr_applies = StringDecryptor.decrypt(new int[]{72, 64, 67, 85, 66, 71, 94, 102, 101, 113, 115, 64, 113, 113, 109, 104, 100, 114, 1}, 1);
    String iab_tcf_purpose_consents = StringDecryptor.decrypt(new int[]{195, 203, 200, 222, 201, 204, 213, 218, 255, 248, 250, 229, 249, 239, 201, 229, 228, 249, 239, 228, 254, 249, 138}, 138);
    String iab_tcf_vendor_consents = StringDecryptor.decrypt(new int[]{225, 233, 234, 252, 235, 238, 247, 254, 205, 198, 204, 199, 218, 235, 199, 198, 219, 205, 198, 220, 219, 168}, 168);
    String iab_tcf_vendor_li = StringDecryptor.decrypt(new int[]{160, 168, 171, 189, 170, 175, 182, 191, 140, 135, 141, 134, 155, 165, 140, 142, 128, 157, 128, 132, 136, 157, 140, 160, 135, 157, 140, 155, 140, 154, 157, 154, 233}, 233);
    String iab_tcf_purpose_li = StringDecryptor.decrypt(new int[]{10, 2, 1, 23, 0, 5, 28, 19, 54, 49, 51, 44, 48, 38, 15, 38, 36, 42, 55, 42, 46, 34, 55, 38, 10, 45, 55, 38, 49, 38, 48, 55, 48, 67}, 67);
    /**
     * heartbeat_on_stop, heartbeat_on_restart and heartbeat_duration use the keys 160, 3 and 87.
     * Their arrays have 61, 64 and 24 elements.
     */
    String heartbeat_on_stop = StringDecryptor.decrypt(new int[]{207, 206, 243, 212, 207, 208, 232, 197, 193, 210, 212, 226, 197, 193, 212, 128, 213, 211, 197, 232, 197, 193, 210, 212, 243, 197, 195, 207, 206, 196, 211, 154, 128, 133, 196, 128, 206, 197, 216, 212, 244, 201, 205, 197, 232, 197, 193, 210, 212, 243, 197, 195, 207, 206, 196, 211, 154, 128, 133, 196, 160}, 160);
    String heartbeat_on_restart = StringDecryptor.decrypt(new int[]{108, 109, 81, 102, 80, 119, 98, 113, 119, 75, 102, 98, 113, 119, 65, 102, 98, 119, 35, 108, 109, 81, 102, 80, 119, 98, 113, 119, 75, 102, 98, 113, 119, 65, 102, 98, 119, 46, 46, 109, 102, 123, 119, 87, 106, 110, 102, 75, 102, 98, 113, 119, 80, 102, 96, 108, 109, 103, 112, 57, 35, 38, 103, 3}, 3);
    String heartbeat_duration = StringDecryptor.decrypt(new int[]{51, 34, 37, 35, 54, 62, 56, 57, 109, 119, 114, 51, 119, 52, 34, 37, 7, 56, 36, 109, 119, 114, 51, 87}, 87);
    /**
     * pass_time stands on its own; nothing here links it to the heartbeat fields above.
     */
    String pass_time = StringDecryptor.decrypt(new int[]{162, 179, 161, 161, 134, 187, 191, 183, 210}, 210);
    /**
     * Each value comes from one call on one array. No field here is assembled from other fields,
     * so changing any value means replacing that field's array and key together.
     */
    String firebase_main_module = StringDecryptor.decrypt(new int[]{39, 43, 41, 106, 51, 33, 55, 48, 51, 43, 54, 40, 32, 55, 32, 47, 106, 51, 33, 55, 48, 51, 43, 54, 40, 32, 34, 45, 54, 33, 38, 37, 55, 33, 106, 19, 33, 55, 48, 51, 43, 54, 40, 32, 2, 45, 54, 33, 38, 37, 55, 33, 9, 37, 45, 42, 19, 33, 55, 48, 51, 43, 54, 40, 32, 9, 43, 32, 49, 40, 33, 68}, 68);
    String facebook_upload_logger = StringDecryptor.decrypt(new int[]{163, 175, 173, 238, 183, 165, 179, 180, 183, 175, 178, 172, 164, 179, 164, 171, 238, 183, 165, 179, 180, 183, 175, 178, 172, 164, 166, 161, 163, 165, 162, 175, 175, 171, 238, 151, 165, 179, 180, 183, 175, 178, 172, 164, 134, 161, 163, 165, 162, 175, 175, 171, 151, 165, 179, 180, 183, 175, 178, 172, 164, 148, 168, 169, 178, 164, 149, 176, 172, 175, 161, 164, 140, 175, 167, 167, 165, 178, 192}, 192);
    String facebook_share_impl = StringDecryptor.decrypt(new int[]{137, 133, 135, 196, 157, 143, 153, 158, 157, 133, 152, 134, 142, 153, 142, 129, 196, 157, 143, 153, 158, 157, 133, 152, 134, 142, 140, 139, 137, 143, 136, 133, 133, 129, 196, 189, 143, 153, 158, 157, 133, 152, 134, 142, 172, 139, 137, 143, 136, 133, 133, 129, 185, 130, 139, 152, 143, 163, 135, 154, 134, 234}, 234);
    /**
     * The model_factory_ messages from here to model_factory_instantiation are four independent
     * values, with the keys 86, 228, 142 and 225.
     */
    String model_factory_class_found = StringDecryptor.decrypt(new int[]{27, 57, 50, 51, 58, 16, 55, 53, 34, 57, 36, 47, 118, 48, 57, 35, 56, 50, 118, 53, 58, 55, 37, 37, 118, 33, 63, 34, 62, 108, 86}, 86);
    String model_factory_class_not_found = StringDecryptor.decrypt(new int[]{169, 139, 128, 129, 136, 162, 133, 135, 144, 139, 150, 157, 196, 138, 139, 144, 196, 130, 139, 145, 138, 128, 196, 135, 136, 133, 151, 151, 196, 147, 141, 144, 140, 222, 228}, 228);
    String model_factory_illegal_access = StringDecryptor.decrypt(new int[]{195, 225, 234, 235, 226, 200, 239, 237, 250, 225, 252, 247, 174, 237, 239, 250, 237, 230, 174, 199, 226, 226, 235, 233, 239, 226, 207, 237, 237, 235, 253, 253, 203, 246, 237, 235, 254, 250, 231, 225, 224, 174, 249, 231, 250, 230, 180, 142}, 142);
    String model_factory_instantiation = StringDecryptor.decrypt(new int[]{172, 142, 133, 132, 141, 167, 128, 130, 149, 142, 147, 152, 193, 130, 128, 149, 130, 137, 193, 168, 143, 146, 149, 128, 143, 149, 136, 128, 149, 136, 142, 143, 164, 153, 130, 132, 145, 149, 136, 142, 143, 193, 150, 136, 149, 137, 219, 225}, 225);
    /**
     * westworld_tag is built with the key 29. It is not the same field as westworld_log_tag or
     * braronor_log_tag.
     */
    String westworld_tag = StringDecryptor.decrypt(new int[]{74, 120, 110, 105, 106, 114, 111, 113, 121, 29}, 29);
    String on_log_callback = StringDecryptor.decrypt(new int[]{84, 85, 119, 84, 92, 59}, 59);
    /**
     * ev_1 is built separately from ev and uses the key 205.
     */
    String ev_1 = StringDecryptor.decrypt(new int[]{168, 187, 247, 237, 232, 190, 205}, 205);
    /**
     * ip_w_0, ip_w_1, ip_w_2 and ip_o use the keys 44, 15, 207 and 117. The numbers in their names
     * are only part of the names.
     */
    String ip_w_0 = StringDecryptor.decrypt(new int[]{69, 92, 12, 1, 12, 91, 12, 1, 12, 28, 44}, 44);
    String ip_w_1 = StringDecryptor.decrypt(new int[]{102, 127, 47, 34, 47, 120, 47, 34, 47, 62, 15}, 15);
    String ip_w_2 = StringDecryptor.decrypt(new int[]{166, 191, 239, 226, 239, 253, 207}, 207);
    String ip_o = StringDecryptor.decrypt(new int[]{28, 5, 85, 88, 85, 26, 117}, 117);

    /**
     * i_err_init opens a run of short, suffix-like and format-like fields that lasts to
     * init_method_format.
     */
    String i_err_init = StringDecryptor.decrypt(new int[]{221, 153, 209, 198, 198, 153, 221, 218, 221, 192, 142, 148, 145, 199, 180}, 180);
    String sdk_suffix = StringDecryptor.decrypt(new int[]{62, 27, 7, 4, 10, 15, 107}, 107);
    String listener_suffix = StringDecryptor.decrypt(new int[]{40, 13, 17, 18, 28, 25, 49, 18, 26, 52, 19, 9, 24, 15, 27, 28, 30, 24, 125}, 125);
    String class_path_format = StringDecryptor.decrypt(new int[]{89, 85, 87, 20, 31, 73, 20, 91, 88, 78, 95, 73, 78, 58}, 58);
    String class_name_format = StringDecryptor.decrypt(new int[]{159, 201, 148, 159, 201, 159, 201, 186}, 186);
    /**
     * Built from the four elements 195, 196, 223, 177 with the key 177.
     */
    String init_method_format = StringDecryptor.decrypt(new int[]{195, 196, 223, 177}, 177);
    /**
     * user_payment_class_name is followed by its found and not-found messages. As with the other
     * *_class fields, only text is stored here.
     */
    String user_payment_class_name = StringDecryptor.decrypt(new int[]{108, 96, 98, 33, 120, 106, 124, 123, 120, 96, 125, 99, 107, 124, 107, 100, 33, 120, 106, 124, 123, 120, 96, 125, 99, 107, 122, 124, 106, 125, 127, 110, 118, 98, 106, 97, 123, 33, 88, 106, 124, 123, 120, 96, 125, 99, 107, 90, 124, 106, 125, 95, 110, 118, 98, 106, 97, 123, 92, 75, 68, 15}, 15);
    String user_payment_factory_class_found = StringDecryptor.decrypt(new int[]{150, 176, 166, 177, 147, 162, 186, 174, 166, 173, 183, 133, 162, 160, 183, 172, 177, 186, 227, 165, 172, 182, 173, 167, 227, 160, 175, 162, 176, 176, 227, 180, 170, 183, 171, 249, 195}, 195);
    String user_payment_factory_class_not_found = StringDecryptor.decrypt(new int[]{28, 58, 44, 59, 25, 40, 48, 36, 44, 39, 61, 26, 13, 2, 15, 40, 42, 61, 38, 59, 48, 105, 39, 38, 61, 105, 47, 32, 39, 45, 105, 73}, 73);
    String westworld_base_log_tag = StringDecryptor.decrypt(new int[]{94, 108, 122, 125, 126, 102, 123, 101, 109, 75, 104, 122, 108, 9}, 9);
    /**
     * The attr_ messages here use the keys 110, 213 and 237. attr_id on the following line is
     * unrelated to them.
     */
    String attr_has_call_and_skip = StringDecryptor.decrypt(new int[]{15, 26, 26, 28, 78, 6, 15, 29, 78, 13, 15, 2, 2, 78, 15, 0, 10, 78, 29, 5, 7, 30, 110}, 110);
    String try_to_call_inner_attr_callback = StringDecryptor.decrypt(new int[]{161, 167, 172, 245, 161, 186, 245, 182, 180, 185, 185, 245, 188, 187, 187, 176, 167, 148, 161, 161, 167, 150, 180, 185, 185, 183, 180, 182, 190, 213}, 213);
    String attr_has_call_third_and_skip = StringDecryptor.decrypt(new int[]{140, 153, 153, 159, 205, 133, 140, 158, 205, 142, 140, 129, 129, 205, 153, 133, 132, 159, 137, 205, 140, 131, 137, 205, 158, 134, 132, 157, 237}, 237);
    String attr_id = StringDecryptor.decrypt(new int[]{116, 97, 97, 103, 74, 124, 113, 21}, 21);
    /**
     * campaign, adgroup, creative and click_label are four consecutive, independent values.
     */
    String campaign = StringDecryptor.decrypt(new int[]{238, 236, 224, 253, 236, 228, 234, 227, 141}, 141);
    String adgroup = StringDecryptor.decrypt(new int[]{35, 38, 37, 48, 45, 55, 50, 66}, 66);
    String creative = StringDecryptor.decrypt(new int[]{129, 144, 135, 131, 150, 139, 148, 135, 226}, 226);
    String click_label = StringDecryptor.decrypt(new int[]{234, 229, 224, 234, 226, 214, 229, 232, 235, 236, 229, 137}, 137);
    String event_name = StringDecryptor.decrypt(new int[]{108, 127, 108, 103, 125, 71, 104, 100, 108, 9}, 9);
    String event_tag = StringDecryptor.decrypt(new int[]{176, 163, 176, 187, 161, 129, 180, 178, 213}, 213);
    String logs = StringDecryptor.decrypt(new int[]{134, 133, 141, 153, 234}, 234);
    /**
     * partner_parameter and callback_parameter on the next line use the keys 247 and 84.
     */
    String partner_parameter = StringDecryptor.decrypt(new int[]{135, 150, 133, 131, 153, 146, 133, 167, 150, 133, 150, 154, 146, 131, 146, 133, 247}, 247);
    String callback_parameter = StringDecryptor.decrypt(new int[]{55, 53, 56, 56, 54, 53, 55, 63, 4, 53, 38, 53, 57, 49, 32, 49, 38, 84}, 84);
    String revenue = StringDecryptor.decrypt(new int[]{13, 26, 9, 26, 17, 10, 26, 127}, 127);
    String callback_id = StringDecryptor.decrypt(new int[]{112, 114, 127, 127, 113, 114, 112, 120, 90, 119, 19}, 19);
    /**
     * order_id is one of several order-like fields, along with aliyun_order_id_key, cp_order_id
     * and game_order_id. Each has its own array and key.
     */
    String order_id = StringDecryptor.decrypt(new int[]{23, 10, 28, 29, 10, 49, 28, 120}, 120);
    String purchase_token = StringDecryptor.decrypt(new int[]{156, 153, 158, 143, 132, 141, 159, 137, 184, 131, 135, 137, 130, 236}, 236);
    /**
     * The ad_ fields from ad_revenue to ad_adsource_id are independent values with the keys 96,
     * 212, 198 and 125.
     */
    String ad_revenue = StringDecryptor.decrypt(new int[]{18, 5, 22, 5, 14, 21, 5, 96}, 96);
    String ad_network = StringDecryptor.decrypt(new int[]{186, 177, 160, 163, 187, 166, 191, 212}, 212);
    String ad_placement_id = StringDecryptor.decrypt(new int[]{182, 170, 167, 165, 163, 171, 163, 168, 178, 143, 162, 198}, 198);
    String ad_adsource_id = StringDecryptor.decrypt(new int[]{28, 25, 14, 18, 8, 15, 30, 24, 52, 25, 125}, 125);
    /**
     * admob_ad_class and max_ad_class on the next line only hold text; no class is loaded here.
     */
    String admob_ad_class = StringDecryptor.decrypt(new int[]{132, 136, 138, 201, 128, 136, 136, 128, 139, 130, 201, 134, 137, 131, 149, 136, 142, 131, 201, 128, 138, 148, 201, 134, 131, 148, 201, 137, 134, 147, 142, 145, 130, 134, 131, 201, 169, 134, 147, 142, 145, 130, 166, 131, 231}, 231);
    String max_ad_class = StringDecryptor.decrypt(new int[]{13, 1, 3, 64, 15, 30, 30, 2, 1, 24, 7, 0, 64, 3, 11, 10, 7, 15, 26, 7, 1, 0, 64, 35, 15, 22, 47, 10, 110}, 110);
    String destroy_method_with_arg = StringDecryptor.decrypt(new int[]{165, 164, 178, 181, 179, 174, 184, 193}, 193);
    String destroy_native_ad_view_failed = StringDecryptor.decrypt(new int[]{219, 218, 204, 203, 205, 208, 198, 159, 209, 222, 203, 214, 201, 218, 159, 222, 219, 159, 201, 214, 218, 200, 159, 217, 222, 214, 211, 218, 219, 191}, 191);
    /**
     * mediation_type_1 uses the key 186. It is not derived from mediation_type.
     */
    String mediation_type_1 = StringDecryptor.decrypt(new int[]{215, 223, 222, 211, 219, 206, 211, 213, 212, 238, 195, 202, 223, 186}, 186);
    String unit_id = StringDecryptor.decrypt(new int[]{187, 160, 167, 186, 135, 170, 206}, 206);
    String ad_type = StringDecryptor.decrypt(new int[]{37, 32, 48, 61, 52, 33, 68}, 68);
    /**
     * Built from five elements with the key 93. It is distinct from code_key, which is built from
     * its own five elements with the key 134.
     */
    String code = StringDecryptor.decrypt(new int[]{62, 50, 57, 56, 93}, 93);
    String network_firm_id = StringDecryptor.decrypt(new int[]{218, 209, 192, 195, 219, 198, 223, 235, 210, 221, 198, 217, 235, 221, 208, 180}, 180);
    String network_placement_id = StringDecryptor.decrypt(new int[]{174, 165, 180, 183, 175, 178, 171, 159, 176, 172, 161, 163, 165, 173, 165, 174, 180, 159, 169, 164, 192}, 192);
    String facebook_share = StringDecryptor.decrypt(new int[]{214, 241, 243, 245, 242, 255, 255, 251, 195, 248, 241, 226, 245, 144}, 144);
    /**
     * online_config_tag and the fetch success/fail messages on the next two lines use the keys
     * 195, 82 and 40.
     */
    String online_config_tag = StringDecryptor.decrypt(new int[]{148, 166, 176, 183, 180, 172, 177, 175, 167, 140, 173, 175, 170, 173, 166, 128, 172, 173, 165, 170, 164, 195}, 195);
    String fetch_online_config_success = StringDecryptor.decrypt(new int[]{52, 55, 38, 49, 58, 114, 61, 60, 62, 59, 60, 55, 114, 49, 61, 60, 52, 59, 53, 114, 33, 39, 49, 49, 55, 33, 33, 82}, 82);
    String fetch_online_config_fail = StringDecryptor.decrypt(new int[]{78, 77, 92, 75, 64, 8, 71, 70, 68, 65, 70, 77, 8, 75, 71, 70, 78, 65, 79, 8, 78, 73, 65, 68, 40}, 40);
    /**
     * The client_ fields from here down share a prefix but not their inputs. Reading any one of
     * them after the first access to the interface is a plain static field load.
     */
    String client_connection_error = StringDecryptor.decrypt(new int[]{79, 64, 69, 73, 66, 88, 83, 79, 67, 66, 66, 73, 79, 88, 69, 67, 66, 83, 73, 94, 94, 67, 94, 12}, 12);
    String client_code_not_success = StringDecryptor.decrypt(new int[]{23, 24, 29, 17, 26, 0, 11, 23, 27, 16, 17, 11, 26, 27, 0, 11, 7, 1, 23, 23, 17, 7, 7, 84}, 84);
    String client_has_not_login = StringDecryptor.decrypt(new int[]{158, 145, 148, 152, 147, 137, 130, 149, 156, 142, 130, 147, 146, 137, 130, 145, 146, 154, 148, 147, 221}, 221);
    String client_not_support_this_logintype = StringDecryptor.decrypt(new int[]{67, 76, 73, 69, 78, 84, 95, 78, 79, 84, 95, 83, 85, 80, 80, 79, 82, 84, 95, 84, 72, 73, 83, 95, 76, 79, 71, 73, 78, 84, 89, 80, 69, 0}, 0);
    String client_get_login_params_fail = StringDecryptor.decrypt(new int[]{234, 229, 224, 236, 231, 253, 246, 238, 236, 253, 246, 229, 230, 238, 224, 231, 246, 249, 232, 251, 232, 228, 250, 246, 239, 232, 224, 229, 169}, 169);
    String client_not_find_item = StringDecryptor.decrypt(new int[]{184, 183, 178, 190, 181, 175, 164, 181, 180, 175, 164, 189, 178, 181, 191, 164, 178, 175, 190, 182, 251}, 251);
    String client_items_is_null = StringDecryptor.decrypt(new int[]{210, 221, 216, 212, 223, 197, 206, 216, 197, 212, 220, 194, 206, 216, 194, 206, 223, 196, 221, 221, 145}, 145);
    String client_sdk_not_init = StringDecryptor.decrypt(new int[]{109, 98, 103, 107, 96, 122, 113, 125, 106, 101, 113, 96, 97, 122, 113, 103, 96, 103, 122, 46}, 46);
    String client_auto_login_fail = StringDecryptor.decrypt(new int[]{22, 25, 28, 16, 27, 1, 10, 20, 0, 1, 26, 10, 25, 26, 18, 28, 27, 10, 19, 20, 28, 25, 85}, 85);
    String client_has_login = StringDecryptor.decrypt(new int[]{51, 60, 57, 53, 62, 36, 47, 56, 49, 35, 47, 60, 63, 55, 57, 62, 112}, 112);
    String client_share_fail = StringDecryptor.decrypt(new int[]{102, 105, 108, 96, 107, 113, 122, 118, 109, 100, 119, 96, 122, 99, 100, 108, 105, 37}, 37);
    String client_google_pay_not_connect = StringDecryptor.decrypt(new int[]{169, 166, 163, 175, 164, 190, 181, 173, 165, 165, 173, 166, 175, 181, 186, 171, 179, 181, 164, 165, 190, 181, 169, 165, 164, 164, 175, 169, 190, 234}, 234);
    String client_google_pay_response_notok = StringDecryptor.decrypt(new int[]{234, 229, 224, 236, 231, 253, 246, 238, 230, 230, 238, 229, 236, 246, 249, 232, 240, 246, 251, 236, 250, 249, 230, 231, 250, 236, 246, 231, 230, 253, 230, 226, 169}, 169);
    String client_google_pay_sku_not_found = StringDecryptor.decrypt(new int[]{216, 215, 210, 222, 213, 207, 196, 220, 212, 212, 220, 215, 222, 196, 203, 218, 194, 196, 200, 208, 206, 196, 213, 212, 207, 196, 221, 212, 206, 213, 223, 155}, 155);
    String client_google_pay_buy_fail = StringDecryptor.decrypt(new int[]{94, 81, 84, 88, 83, 73, 66, 90, 82, 82, 90, 81, 88, 66, 77, 92, 68, 66, 95, 72, 68, 66, 91, 92, 84, 81, 29}, 29);
    String client_google_query_fail = StringDecryptor.decrypt(new int[]{78, 65, 68, 72, 67, 89, 82, 74, 66, 66, 74, 65, 72, 82, 92, 88, 72, 95, 84, 82, 75, 76, 68, 65, 13}, 13);
    String client_google_not_init = StringDecryptor.decrypt(new int[]{198, 201, 204, 192, 203, 209, 218, 194, 202, 202, 194, 201, 192, 218, 203, 202, 209, 218, 204, 203, 204, 209, 133}, 133);

    String client_unknow_exception = StringDecryptor.decrypt(new int[]{75, 68, 65, 77, 70, 92, 87, 93, 70, 67, 70, 71, 95, 87, 77, 80, 75, 77, 88, 92, 65, 71, 70, 8}, 8);
    /**
     * client_google_review_fail closes the client_ error run. The blank line below only separates
     * groups.
     */
    String client_google_review_fail = StringDecryptor.decrypt(new int[]{57, 54, 51, 63, 52, 46, 37, 61, 53, 53, 61, 54, 63, 37, 40, 63, 44, 51, 63, 45, 37, 60, 59, 51, 54, 122}, 122);

    /**
     * The five ad_type_ values are separate from ad_type. Compare against them with equals rather
     * than ==, because computed Strings are not guaranteed to be interned the way literals are.
     */
    String ad_type_reward = StringDecryptor.decrypt(new int[]{60, 43, 57, 47, 60, 42, 78}, 78);
    String ad_type_interstitial = StringDecryptor.decrypt(new int[]{242, 245, 239, 254, 233, 232, 239, 242, 239, 242, 250, 247, 155}, 155);
    String ad_type_banner = StringDecryptor.decrypt(new int[]{145, 146, 157, 157, 150, 129, 243}, 243);
    String ad_type_appopen = StringDecryptor.decrypt(new int[]{48, 33, 33, 62, 33, 52, 63, 81}, 81);
    String ad_type_native = StringDecryptor.decrypt(new int[]{20, 27, 14, 19, 12, 31, 122}, 122);
    /**
     * unknown_version is built from eight elements with the key 108.
     */
    String unknown_version = StringDecryptor.decrypt(new int[]{25, 2, 7, 2, 3, 27, 2, 108}, 108);

    /**
     * http_proxy_host and http_proxy_port are both Strings. Any numeric use of the port needs
     * parsing by whoever reads it.
     */
    String http_proxy_host = StringDecryptor.decrypt(new int[]{124, 96, 96, 100, 58, 100, 102, 123, 108, 109, 92, 123, 103, 96, 20}, 20);
    String http_proxy_port = StringDecryptor.decrypt(new int[]{120, 100, 100, 96, 62, 96, 98, 127, 104, 105, 64, 127, 98, 100, 16}, 16);

    String braronor_log_tag = StringDecryptor.decrypt(new int[]{209, 195, 213, 210, 209, 201, 212, 202, 194, 213, 194, 205, 166}, 166);
    /**
     * save_data_to, read_data_from_local and clear_data_to are three separate message values, with
     * the keys 65, 73 and 232.
     */
    String save_data_to = StringDecryptor.decrypt(new int[]{50, 32, 55, 36, 97, 37, 32, 53, 32, 97, 53, 46, 97, 65}, 65);
    String read_data_from_local = StringDecryptor.decrypt(new int[]{59, 44, 40, 45, 105, 45, 40, 61, 40, 105, 47, 59, 38, 36, 105, 37, 38, 42, 40, 37, 105, 73}, 73);
    String clear_data_to = StringDecryptor.decrypt(new int[]{139, 132, 141, 137, 154, 200, 140, 137, 156, 137, 200, 156, 135, 200, 232}, 232);
    /**
     * Although the name states a length rule, no length check exists in this interface; it only
     * supplies the value.
     */
    String secret_key_null_or_less_16 = StringDecryptor.decrypt(new int[]{235, 253, 251, 234, 253, 236, 184, 243, 253, 225, 184, 241, 235, 184, 246, 237, 244, 244, 184, 247, 234, 184, 244, 253, 235, 235, 184, 169, 174, 152}, 152);

    // google pay
    String google_pay = StringDecryptor.decrypt(new int[]{206, 230, 230, 238, 229, 236, 217, 232, 240, 137}, 137);
    /**
     * find_item starts the entries that follow the google_pay field. Like the rest, each is
     * independent of its neighbours.
     */
    String find_item = StringDecryptor.decrypt(new int[]{161, 174, 169, 163, 231, 174, 179, 162, 170, 231, 199}, 199);
    /**
     * in_api_onBillingSetupFinished and in_api_querySkuDetailsAsync on a later line use the keys
     * 208 and 83.
     */
    String in_api_onBillingSetupFinished = StringDecryptor.decrypt(new int[]{185, 190, 240, 177, 160, 185, 240, 191, 190, 146, 185, 188, 188, 185, 190, 183, 131, 181, 164, 165, 160, 150, 185, 190, 185, 163, 184, 181, 180, 208}, 208);
    String queryTpye_is_null = StringDecryptor.decrypt(new int[]{49, 53, 37, 50, 57, 20, 48, 57, 37, 96, 41, 51, 96, 46, 53, 44, 44, 64}, 64);
    String in_api_querySkuDetailsAsync = StringDecryptor.decrypt(new int[]{58, 61, 115, 50, 35, 58, 115, 34, 38, 54, 33, 42, 0, 56, 38, 23, 54, 39, 50, 58, 63, 32, 18, 32, 42, 61, 48, 83}, 83);

    /**
     * ackOneTimePurchase and ackSubscription on the next line use the keys 176 and 146. They are
     * separate from the ready_to_ack* fields further down.
     */
    String ackOneTimePurchase = StringDecryptor.decrypt(new int[]{209, 211, 219, 255, 222, 213, 228, 217, 221, 213, 224, 197, 194, 211, 216, 209, 195, 213, 138, 144, 176}, 176);
    String ackSubscription = StringDecryptor.decrypt(new int[]{243, 241, 249, 193, 231, 240, 225, 241, 224, 251, 226, 230, 251, 253, 252, 168, 178, 146}, 146);
    String not_find_item_in_google_sku = StringDecryptor.decrypt(new int[]{95, 94, 69, 17, 87, 88, 95, 85, 17, 20, 66, 17, 88, 95, 17, 86, 94, 94, 86, 93, 84, 22, 66, 17, 66, 90, 68, 49}, 49);

    String querySkuDetailsAsync_return_fail = StringDecryptor.decrypt(new int[]{66, 70, 86, 65, 74, 96, 88, 70, 119, 86, 71, 82, 90, 95, 64, 114, 64, 74, 93, 80, 19, 65, 86, 71, 70, 65, 93, 19, 85, 82, 90, 95, 51}, 51);
    /**
     * The four google_query_* fields here use the keys 19, 2, 220 and 24.
     * google_query_subscription_error_response below them has its own key, 123.
     */
    String google_query_purchase_success = StringDecryptor.decrypt(new int[]{116, 124, 124, 116, 127, 118, 51, 98, 102, 118, 97, 106, 51, 99, 102, 97, 112, 123, 114, 96, 118, 51, 96, 102, 112, 112, 118, 96, 96, 19}, 19);
    String google_start_up_query_purchase_error = StringDecryptor.decrypt(new int[]{101, 109, 109, 101, 110, 103, 34, 113, 118, 99, 112, 118, 34, 119, 114, 34, 115, 119, 103, 112, 123, 34, 114, 119, 112, 97, 106, 99, 113, 103, 34, 103, 112, 112, 109, 112, 2}, 2);
    String google_query_subscription_success = StringDecryptor.decrypt(new int[]{187, 179, 179, 187, 176, 185, 252, 173, 169, 185, 174, 165, 252, 175, 169, 190, 175, 191, 174, 181, 172, 168, 181, 179, 178, 252, 175, 169, 191, 191, 185, 175, 175, 220}, 220);
    String google_query_subscription_error = StringDecryptor.decrypt(new int[]{127, 119, 119, 127, 116, 125, 56, 105, 109, 125, 106, 97, 56, 107, 109, 122, 107, 123, 106, 113, 104, 108, 113, 119, 118, 56, 125, 106, 106, 119, 106, 56, 61, 124, 56, 61, 107, 24}, 24);

    String google_query_subscription_error_response = StringDecryptor.decrypt(new int[]{28, 20, 20, 28, 23, 30, 91, 10, 14, 30, 9, 2, 91, 8, 14, 25, 8, 24, 9, 18, 11, 15, 18, 20, 21, 91, 30, 9, 9, 20, 9, 91, 9, 30, 8, 11, 20, 21, 8, 30, 91, 94, 31, 91, 94, 8, 123}, 123);
    String find_purchase = StringDecryptor.decrypt(new int[]{200, 199, 192, 202, 142, 222, 219, 220, 205, 198, 207, 221, 203, 142, 139, 221, 142, 139, 221, 174}, 174);
    /**
     * connect_to_google_ok is one of several connect_* messages, and each of them is an
     * independent value.
     */
    String connect_to_google_ok = StringDecryptor.decrypt(new int[]{161, 173, 172, 172, 167, 161, 182, 226, 182, 173, 226, 165, 173, 173, 165, 174, 167, 226, 173, 169, 194}, 194);
    String not_find_item_match_to_sku = StringDecryptor.decrypt(new int[]{188, 179, 180, 190, 250, 180, 181, 250, 179, 174, 191, 183, 250, 183, 187, 174, 185, 178, 250, 174, 181, 250, 169, 177, 175, 250, 255, 169, 218}, 218);
    String fail_to_consume_google_item = StringDecryptor.decrypt(new int[]{17, 22, 30, 27, 87, 3, 24, 87, 20, 24, 25, 4, 2, 26, 18, 87, 16, 24, 24, 16, 27, 18, 87, 30, 3, 18, 26, 87, 82, 19, 87, 82, 4, 119}, 119);
    String find_item_id_match_to_sku = StringDecryptor.decrypt(new int[]{117, 122, 125, 119, 51, 122, 103, 118, 126, 51, 54, 96, 51, 54, 96, 51, 126, 114, 103, 112, 123, 51, 103, 124, 51, 96, 120, 102, 51, 54, 96, 19}, 19);
    String find_purchase_gameOrderId_not_long_and_skip = StringDecryptor.decrypt(new int[]{56, 55, 48, 58, 126, 46, 43, 44, 61, 54, 63, 45, 59, 126, 41, 55, 42, 54, 126, 46, 44, 49, 56, 55, 50, 59, 23, 58, 126, 123, 45, 126, 48, 49, 42, 126, 50, 49, 48, 57, 126, 63, 48, 58, 126, 45, 53, 55, 46, 94}, 94);
    String connect_fail_would_try_before_buying = StringDecryptor.decrypt(new int[]{199, 203, 202, 202, 193, 199, 208, 132, 194, 197, 205, 200, 132, 197, 202, 192, 132, 211, 203, 209, 200, 192, 132, 208, 214, 221, 132, 198, 193, 194, 203, 214, 193, 132, 198, 209, 221, 205, 202, 195, 164}, 164);
    String ready_to_processPurchases_with_items = StringDecryptor.decrypt(new int[]{138, 157, 153, 156, 129, 216, 140, 151, 216, 136, 138, 151, 155, 157, 139, 139, 168, 141, 138, 155, 144, 153, 139, 157, 139, 216, 143, 145, 140, 144, 216, 221, 156, 216, 145, 140, 157, 149, 139, 248}, 248);
    String connect_success_return_not_ok = StringDecryptor.decrypt(new int[]{253, 241, 240, 240, 251, 253, 234, 190, 237, 235, 253, 253, 251, 237, 237, 190, 252, 235, 234, 190, 236, 251, 234, 235, 236, 240, 190, 187, 250, 190, 240, 241, 234, 190, 241, 245, 158}, 158);
    String connect_fail_would_try = StringDecryptor.decrypt(new int[]{158, 146, 147, 147, 152, 158, 137, 221, 155, 156, 148, 145, 221, 156, 147, 153, 221, 138, 146, 136, 145, 153, 221, 137, 143, 132, 221, 159, 152, 155, 146, 143, 152, 221, 159, 136, 132, 148, 147, 154, 253}, 253);
    /**
     * Unlike purchases_updated_developer_error on the first field, which is a literal, the other
     * purchases_updated_ values are computed. They exist only once interface initialization has
     * finished.
     */
    String purchases_updated_null_BillingResult = StringDecryptor.decrypt(new int[]{79, 78, 112, 85, 82, 67, 72, 65, 83, 69, 83, 117, 80, 68, 65, 84, 69, 68, 26, 0, 78, 85, 76, 76, 0, 98, 73, 76, 76, 73, 78, 71, 114, 69, 83, 85, 76, 84, 32}, 32);
    String purchases_updated_null_purchase_list = StringDecryptor.decrypt(new int[]{201, 200, 246, 211, 212, 197, 206, 199, 213, 195, 213, 243, 214, 194, 199, 210, 195, 194, 156, 134, 200, 211, 202, 202, 134, 214, 211, 212, 197, 206, 199, 213, 195, 134, 202, 207, 213, 210, 166}, 166);
    String purchases_updated_response_code = StringDecryptor.decrypt(new int[]{0, 1, 63, 26, 29, 12, 7, 14, 28, 10, 28, 58, 31, 11, 14, 27, 10, 11, 85, 79, 74, 28, 79, 74, 28, -145}, 111);
    String purchases_updated_user_canceled = StringDecryptor.decrypt(new int[]{77, 76, 114, 87, 80, 65, 74, 67, 81, 71, 81, 119, 82, 70, 67, 86, 71, 70, 24, 2, 119, 81, 71, 80, 2, 65, 67, 76, 65, 71, 78, 71, 70, 2, 86, 74, 71, 2, 82, 87, 80, 65, 74, 67, 81, 71, 34}, 34);
    String purchases_updated_item_already_owned = StringDecryptor.decrypt(new int[]{67, 66, 124, 89, 94, 79, 68, 77, 95, 73, 95, 121, 92, 72, 77, 88, 73, 72, 22, 12, 120, 68, 73, 12, 89, 95, 73, 94, 12, 77, 64, 94, 73, 77, 72, 85, 12, 67, 91, 66, 95, 12, 88, 68, 69, 95, 12, 69, 88, 73, 65, 44}, 44);

    // interface
    String querySkuDetailsAsync = StringDecryptor.decrypt(new int[]{183, 179, 163, 180, 191, 149, 173, 179, 130, 163, 178, 167, 175, 170, 181, 135, 181, 191, 168, 165, 230, 227, 162, 252, 227, 181, 230, 235, 230, 227, 162, 198}, 198);
    /**
     * startBilling_getting_code and getting_code on the next line are separate values with the
     * keys 39 and 51.
     */
    String startBilling_getting_code = StringDecryptor.decrypt(new int[]{84, 83, 70, 85, 83, 101, 78, 75, 75, 78, 73, 64, 7, 64, 66, 83, 83, 78, 73, 64, 7, 68, 72, 67, 66, 7, 2, 67, 39}, 39);
    String getting_code = StringDecryptor.decrypt(new int[]{84, 86, 71, 71, 90, 93, 84, 19, 80, 92, 87, 86, 9, 19, 22, 87, 51}, 51);
    /**
     * fail_to_update_subscription and subscription_success_to_update on the next line use the keys
     * 206 and 254.
     */
    String fail_to_update_subscription = StringDecryptor.decrypt(new int[]{168, 175, 167, 162, 238, 186, 161, 238, 187, 190, 170, 175, 186, 171, 238, 189, 187, 172, 189, 173, 188, 167, 190, 186, 167, 161, 160, 238, 235, 170, 238, 235, 189, 206}, 206);
    String subscription_success_to_update = StringDecryptor.decrypt(new int[]{141, 139, 157, 157, 155, 141, 141, 222, 138, 145, 222, 139, 142, 154, 159, 138, 155, 222, 141, 139, 156, 141, 157, 140, 151, 142, 138, 151, 145, 144, 222, 219, 141, 222, 219, 141, 254}, 254);
    String find_sku = StringDecryptor.decrypt(new int[]{35, 44, 43, 33, 101, 54, 46, 48, 101, 44, 54, 101, 69}, 69);

    /**
     * find_purchase_without_profileId is built with the key 13. It is not derived from
     * find_purchase.
     */
    String find_purchase_without_profileId = StringDecryptor.decrypt(new int[]{107, 100, 99, 105, 45, 125, 120, 127, 110, 101, 108, 126, 104, 45, 122, 100, 121, 101, 98, 120, 121, 45, 125, 127, 98, 107, 100, 97, 104, 68, 105, 45, 108, 99, 105, 45, 126, 102, 100, 125, 13}, 13);
    String fail_to_acknowledge_purchase = StringDecryptor.decrypt(new int[]{118, 113, 121, 124, 48, 100, 127, 48, 113, 115, 123, 126, 127, 103, 124, 117, 116, 119, 117, 48, 96, 101, 98, 115, 120, 113, 99, 117, 48, 53, 116, 48, 53, 99, 16}, 16);
    /**
     * consume_google_item_success and consume_google_item_fail on the next line use the keys 22
     * and 191.
     */
    String consume_google_item_success = StringDecryptor.decrypt(new int[]{117, 121, 120, 101, 99, 123, 115, 54, 113, 121, 121, 113, 122, 115, 54, 127, 98, 115, 123, 54, 51, 101, 54, 101, 99, 117, 117, 115, 101, 101, 22}, 22);
    String consume_google_item_fail = StringDecryptor.decrypt(new int[]{220, 208, 209, 204, 202, 210, 218, 159, 216, 208, 208, 216, 211, 218, 159, 214, 203, 218, 210, 159, 154, 204, 159, 217, 222, 214, 211, 159, 154, 219, 191}, 191);
    /**
     * ready_to_ackOneTimePurchase_time and ready_to_ackSubscription_time use the keys 220 and 242.
     */
    String ready_to_ackOneTimePurchase_time = StringDecryptor.decrypt(new int[]{174, 185, 189, 184, 165, 252, 168, 179, 252, 189, 191, 183, 147, 178, 185, 136, 181, 177, 185, 140, 169, 174, 191, 180, 189, 175, 185, 252, 249, 184, 220}, 220);
    String ready_to_ackSubscription_time = StringDecryptor.decrypt(new int[]{128, 151, 147, 150, 139, 210, 134, 157, 210, 147, 145, 153, 161, 135, 144, 129, 145, 128, 155, 130, 134, 155, 157, 156, 210, 215, 150, 242}, 242);

    // Adapter
    String getLoginInstance_found_class_with = StringDecryptor.decrypt(new int[]{134, 132, 149, 173, 142, 134, 136, 143, 168, 143, 146, 149, 128, 143, 130, 132, 193, 135, 142, 148, 143, 133, 193, 130, 141, 128, 146, 146, 193, 150, 136, 149, 137, 219, 225}, 225);
    /**
     * getLoginInstance_not_found_class_with pairs by name with the field above. The two are built
     * independently with the keys 116 and 225.
     */
    String getLoginInstance_not_found_class_with = StringDecryptor.decrypt(new int[]{19, 17, 0, 56, 27, 19, 29, 26, 61, 26, 7, 0, 21, 26, 23, 17, 84, 26, 27, 0, 84, 18, 27, 1, 26, 16, 84, 23, 24, 21, 7, 7, 84, 3, 29, 0, 28, 78, 116}, 116);
    /**
     * westworldfacebookLoginClass and westworldgooglePlayLoginClass only hold text. Nothing in
     * this interface resolves them.
     */
    String westworldfacebookLoginClass = StringDecryptor.decrypt(new int[]{105, 101, 103, 36, 125, 111, 121, 126, 125, 101, 120, 102, 110, 121, 110, 97, 36, 125, 111, 121, 126, 125, 101, 120, 102, 110, 108, 107, 105, 111, 104, 101, 101, 97, 36, 93, 111, 121, 126, 125, 101, 120, 102, 110, 76, 107, 105, 111, 104, 101, 101, 97, 70, 101, 109, 99, 100, 93, 111, 121, 126, 125, 101, 120, 102, 110, 10}, 10);
    String westworldgooglePlayLoginClass = StringDecryptor.decrypt(new int[]{233, 229, 231, 164, 253, 239, 249, 254, 253, 229, 248, 230, 238, 249, 238, 225, 164, 253, 239, 249, 254, 253, 229, 248, 230, 238, 237, 229, 229, 237, 230, 239, 250, 230, 235, 243, 230, 229, 237, 227, 228, 164, 221, 239, 249, 254, 253, 229, 248, 230, 238, 205, 229, 229, 237, 230, 239, 218, 230, 235, 243, 198, 229, 237, 227, 228, 138}, 138);
    String westworldgetInstance = StringDecryptor.decrypt(new int[]{23, 5, 19, 20, 23, 15, 18, 12, 4, 7, 5, 20, 41, 14, 19, 20, 1, 14, 3, 5, 96}, 96);

    /**
     * The consume_item_handler fields from here to find_no_unconsume_item_exit are six independent
     * values.
     */
    String consume_item_handler = StringDecryptor.decrypt(new int[]{214, 181, 153, 152, 133, 131, 155, 147, 191, 130, 147, 155, 190, 151, 152, 146, 154, 147, 132, 246}, 246);
    String start_to_consume_item = StringDecryptor.decrypt(new int[]{95, 88, 77, 94, 88, 12, 88, 67, 12, 79, 67, 66, 95, 89, 65, 73, 101, 88, 73, 65, 12, 44}, 44);
    String start_to_consume_item_id = StringDecryptor.decrypt(new int[]{249, 254, 235, 248, 254, 170, 254, 229, 170, 233, 229, 228, 249, 255, 231, 239, 170, 227, 254, 239, 231, 170, 175, 238, 138}, 138);
    String consume_item_handler_success = StringDecryptor.decrypt(new int[]{211, 255, 254, 227, 229, 253, 245, 217, 228, 245, 253, 216, 241, 254, 244, 252, 245, 226, 176, 243, 255, 254, 227, 229, 253, 245, 176, 195, 197, 211, 211, 213, 195, 195, 176, 181, 244, 144}, 144);
    String consume_item_handler_error = StringDecryptor.decrypt(new int[]{231, 203, 202, 215, 209, 201, 193, 237, 208, 193, 201, 236, 197, 202, 192, 200, 193, 214, 132, 199, 203, 202, 215, 209, 201, 193, 132, 211, 205, 208, 204, 132, 193, 214, 214, 203, 214, 132, 129, 192, 132, 158, 132, 129, 192, 132, 129, 215, 132, 197, 202, 192, 132, 208, 214, 221, 132, 200, 197, 208, 193, 214, 164}, 164);
    String find_no_unconsume_item_exit = StringDecryptor.decrypt(new int[]{40, 39, 32, 42, 110, 32, 33, 110, 59, 32, 45, 33, 32, 61, 59, 35, 43, 110, 39, 58, 43, 35, 110, 47, 32, 42, 110, 43, 54, 39, 58, 78}, 78);
    /**
     * The uppercase fields that start here are interface constants of the same kind as the
     * lowercase ones. Since none is a compile-time constant, none can serve as a switch case label
     * or an annotation value.
     */
    String CONSUME = StringDecryptor.decrypt(new int[]{40, 36, 37, 56, 62, 38, 46, 75}, 75);
    String UNCONSUME = StringDecryptor.decrypt(new int[]{39, 60, 49, 61, 60, 33, 39, 63, 55, 82}, 82);
    String SUBSCRIPTION = StringDecryptor.decrypt(new int[]{104, 110, 121, 104, 120, 105, 114, 107, 111, 114, 116, 117, 27}, 27);
    String DEVICE = StringDecryptor.decrypt(new int[]{152, 153, 138, 149, 159, 153, 220}, 220);
    String FACEBOOK = StringDecryptor.decrypt(new int[]{129, 134, 132, 130, 133, 136, 136, 140, 199}, 199);
    String GOOGLE_PLAY = StringDecryptor.decrypt(new int[]{70, 78, 78, 70, 77, 68, 94, 81, 77, 64, 88, 1}, 1);
    String GOOGLE = StringDecryptor.decrypt(new int[]{1, 9, 9, 1, 10, 3, 70}, 70);
    /**
     * local_consume sits among the uppercase names but is declared and built the same way as the
     * others.
     */
    String local_consume = StringDecryptor.decrypt(new int[]{25, 26, 22, 20, 25, 42, 22, 26, 27, 6, 0, 24, 16, 117}, 117);
    String GAME_START = StringDecryptor.decrypt(new int[]{210, 212, 216, 208, 234, 198, 193, 212, 199, 193, 181}, 181);
    String ATTR_ON = StringDecryptor.decrypt(new int[]{71, 82, 82, 84, 121, 73, 72, 38}, 38);
    String HEARTBEAT = StringDecryptor.decrypt(new int[]{113, 124, 120, 107, 109, 123, 124, 120, 109, 25}, 25);
    String NATIVE_HEARTBEAT = StringDecryptor.decrypt(new int[]{127, 112, 101, 120, 103, 116, 78, 121, 116, 112, 99, 101, 115, 116, 112, 101, 17}, 17);
    /**
     * The four AD_ fields use the keys 2, 129, 192 and 92. The click-related entry on the
     * following line uses the key 69.
     */
    String AD_LOAD = StringDecryptor.decrypt(new int[]{99, 102, 93, 110, 109, 99, 102, 2}, 2);
    String AD_LOAD_FAIL = StringDecryptor.decrypt(new int[]{224, 229, 222, 237, 238, 224, 229, 222, 231, 224, 232, 237, 129}, 129);
    String AD_SHOW = StringDecryptor.decrypt(new int[]{161, 164, 159, 179, 168, 175, 183, 192}, 192);
    String AD_SHOW_FAIL = StringDecryptor.decrypt(new int[]{61, 56, 3, 47, 52, 51, 43, 3, 58, 61, 53, 48, 92}, 92);
    String AD_CLICK = StringDecryptor.decrypt(new int[]{36, 33, 26, 38, 41, 44, 38, 46, 69}, 69);
    /**
     * ADD_TO_CART, INIT_CHECKOUT and PURCHASE close the uppercase run, with the keys 222, 68 and
     * 29.
     */
    String ADD_TO_CART = StringDecryptor.decrypt(new int[]{191, 186, 186, 129, 170, 177, 129, 189, 191, 172, 170, 222}, 222);
    String INIT_CHECKOUT = StringDecryptor.decrypt(new int[]{45, 42, 45, 48, 27, 39, 44, 33, 39, 47, 43, 49, 48, 68}, 68);
    String PURCHASE = StringDecryptor.decrypt(new int[]{109, 104, 111, 126, 117, 124, 110, 120, 29}, 29);

    /**
     * shop_item_handler_on_start begins a run of shop and query item handler messages that lasts
     * to query_item_handler_up_to_end_call.
     */
    String shop_item_handler_on_start = StringDecryptor.decrypt(new int[]{48, 11, 12, 19, 42, 23, 6, 14, 43, 2, 13, 7, 15, 6, 17, 67, 12, 13, 48, 23, 2, 17, 23, 67, 99}, 99);
    String get_items_success = StringDecryptor.decrypt(new int[]{110, 108, 125, 41, 96, 125, 108, 100, 122, 41, 122, 124, 106, 106, 108, 122, 122, 41, 9}, 9);
    String get_items_fail_try_later = StringDecryptor.decrypt(new int[]{12, 14, 31, 75, 2, 31, 14, 6, 24, 75, 13, 10, 2, 7, 75, 10, 5, 15, 75, 31, 25, 18, 75, 7, 10, 31, 14, 25, 107}, 107);
    /**
     * set_result_server_result_null and set_result_unconsume_items_null on the next line are built
     * with the keys 57 and 175. The second has 62 elements.
     */
    String set_result_server_result_null = StringDecryptor.decrypt(new int[]{74, 92, 77, 107, 92, 74, 76, 85, 77, 3, 25, 74, 92, 75, 79, 92, 75, 107, 92, 74, 76, 85, 77, 25, 80, 74, 25, 87, 76, 85, 85, 57}, 57);
    String set_result_unconsume_items_null = StringDecryptor.decrypt(new int[]{220, 202, 219, 253, 202, 220, 218, 195, 219, 149, 143, 220, 202, 221, 217, 202, 221, 253, 202, 220, 218, 195, 219, 143, 198, 220, 143, 193, 192, 219, 143, 193, 218, 195, 195, 131, 143, 218, 193, 204, 192, 193, 220, 218, 194, 202, 143, 198, 219, 202, 194, 220, 143, 195, 198, 220, 219, 149, 143, 138, 220, 175}, 175);
    String find_item_has_consume = StringDecryptor.decrypt(new int[]{160, 175, 168, 162, 230, 175, 178, 163, 171, 230, 227, 162, 230, 174, 167, 181, 230, 165, 169, 168, 181, 179, 171, 163, 230, 175, 168, 230, 162, 167, 178, 167, 164, 167, 181, 163, 230, 167, 168, 162, 230, 181, 163, 168, 162, 230, 178, 169, 230, 133, 169, 168, 181, 179, 171, 163, 143, 178, 163, 171, 142, 167, 168, 162, 170, 163, 180, 230, 198}, 198);
    /**
     * query_item_handler_on_stop, query_item_handler_is_calling_skip and
     * query_item_handler_on_start are three independent values.
     */
    String query_item_handler_on_stop = StringDecryptor.decrypt(new int[]{246, 210, 194, 213, 222, 238, 211, 194, 202, 239, 198, 201, 195, 203, 194, 213, 135, 200, 215, 244, 211, 200, 215, 167}, 167);
    String query_item_handler_is_calling_skip = StringDecryptor.decrypt(new int[]{13, 41, 57, 46, 37, 21, 40, 57, 49, 20, 61, 50, 56, 48, 57, 46, 124, 53, 47, 124, 63, 61, 48, 48, 53, 50, 59, 124, 61, 50, 56, 124, 47, 55, 53, 44, 124, 47, 57, 50, 56, 124, 49, 47, 59, 124, 92}, 92);
    String query_item_handler_on_start = StringDecryptor.decrypt(new int[]{33, 5, 21, 2, 9, 57, 4, 21, 29, 56, 17, 30, 20, 28, 21, 2, 80, 31, 30, 35, 4, 17, 2, 4, 80, 112}, 112);
    String ready_to_call_get_subscription_items = StringDecryptor.decrypt(new int[]{240, 231, 227, 230, 251, 162, 246, 237, 162, 225, 227, 238, 238, 162, 229, 231, 246, 209, 247, 224, 241, 225, 240, 235, 242, 246, 235, 237, 236, 203, 246, 231, 239, 241, 162, 245, 235, 246, 234, 162, 217, 167, 241, 223, 130}, 130);
    String ready_to_call_one_time_items = StringDecryptor.decrypt(new int[]{75, 92, 88, 93, 64, 25, 77, 86, 25, 90, 88, 85, 85, 25, 90, 88, 85, 85, 118, 87, 92, 109, 80, 84, 92, 112, 77, 92, 84, 74, 25, 78, 80, 77, 81, 25, 98, 28, 74, 100, 57}, 57);
    String parse_response_parser = StringDecryptor.decrypt(new int[]{71, 86, 69, 68, 82, 23, 101, 82, 68, 71, 88, 89, 68, 82, 103, 86, 69, 68, 82, 69, 23, 55}, 55);
    /**
     * The get_unconsume_items success and error fields use the keys 223 and 154.
     */
    String query_item_handler_get_unconsume_items_success = StringDecryptor.decrypt(new int[]{142, 170, 186, 173, 166, 150, 171, 186, 178, 151, 190, 177, 187, 179, 186, 173, 255, 152, 186, 171, 138, 177, 188, 176, 177, 172, 170, 178, 186, 150, 171, 186, 178, 172, 255, 140, 138, 156, 156, 154, 140, 140, 255, 250, 187, 223}, 223);
    String query_item_handler_get_unconsume_items_error = StringDecryptor.decrypt(new int[]{203, 239, 255, 232, 227, 211, 238, 255, 247, 210, 251, 244, 254, 246, 255, 232, 186, 221, 255, 238, 207, 244, 249, 245, 244, 233, 239, 247, 255, 211, 238, 255, 247, 233, 186, 237, 243, 238, 242, 186, 255, 232, 232, 245, 232, 186, 191, 254, 186, 191, 233, 154}, 154);
    String query_item_handler_call_in = StringDecryptor.decrypt(new int[]{147, 183, 167, 176, 187, 139, 182, 167, 175, 138, 163, 172, 166, 174, 167, 176, 226, 181, 173, 183, 174, 166, 226, 161, 163, 174, 174, 226, 171, 172, 226, 226, 231, 166, 194}, 194);
    String query_item_handler_up_to_end_call = StringDecryptor.decrypt(new int[]{114, 86, 70, 81, 90, 106, 87, 70, 78, 107, 66, 77, 71, 79, 70, 81, 3, 75, 66, 80, 3, 86, 83, 3, 87, 76, 3, 70, 77, 71, 3, 64, 66, 79, 79, 35}, 35);

    // SDK
    String client_host_health = StringDecryptor.decrypt(new int[]{137, 134, 131, 143, 132, 158, 149, 130, 133, 153, 158, 149, 130, 143, 139, 134, 158, 130, 202}, 202);
    /**
     * client_reg, client_login and client_login_fail use the keys 94, 120 and 245.
     */
    String client_reg = StringDecryptor.decrypt(new int[]{29, 18, 23, 27, 16, 10, 1, 12, 27, 25, 94}, 94);
    String client_login = StringDecryptor.decrypt(new int[]{59, 52, 49, 61, 54, 44, 39, 52, 55, 63, 49, 54, 120}, 120);
    String client_login_fail = StringDecryptor.decrypt(new int[]{182, 185, 188, 176, 187, 161, 170, 185, 186, 178, 188, 187, 170, 179, 180, 188, 185, 245}, 245);
    /**
     * The client_*payment* fields from here to client_payment_querysub_fail are each built on
     * their own, with no shared arrays.
     */
    String client_start_payment = StringDecryptor.decrypt(new int[]{144, 159, 154, 150, 157, 135, 140, 128, 135, 146, 129, 135, 140, 131, 146, 138, 158, 150, 157, 135, 211}, 211);
    String client_click_payment = StringDecryptor.decrypt(new int[]{103, 104, 109, 97, 106, 112, 123, 103, 104, 109, 103, 111, 123, 116, 101, 125, 105, 97, 106, 112, 36}, 36);
    String client_method_payment_start = StringDecryptor.decrypt(new int[]{95, 80, 85, 89, 82, 72, 67, 81, 89, 72, 84, 83, 88, 67, 76, 93, 69, 81, 89, 82, 72, 67, 79, 72, 93, 78, 72, 28}, 28);
    String client_start_payment_success = StringDecryptor.decrypt(new int[]{132, 139, 142, 130, 137, 147, 152, 148, 147, 134, 149, 147, 152, 151, 134, 158, 138, 130, 137, 147, 152, 148, 146, 132, 132, 130, 148, 148, 199}, 199);
    String client_start_payment_fail = StringDecryptor.decrypt(new int[]{179, 188, 185, 181, 190, 164, 175, 163, 164, 177, 162, 164, 175, 160, 177, 169, 189, 181, 190, 164, 175, 182, 177, 185, 188, 240}, 240);
    String client_consume_item = StringDecryptor.decrypt(new int[]{201, 198, 195, 207, 196, 222, 213, 201, 197, 196, 217, 223, 199, 207, 213, 195, 222, 207, 199, 138}, 138);
    String client_payment_check_fail = StringDecryptor.decrypt(new int[]{16, 31, 26, 22, 29, 7, 12, 3, 18, 10, 30, 22, 29, 7, 12, 16, 27, 22, 16, 24, 12, 21, 18, 26, 31, 83}, 83);
    String client_payment_gameorderid_miss = StringDecryptor.decrypt(new int[]{49, 62, 59, 55, 60, 38, 45, 34, 51, 43, 63, 55, 60, 38, 45, 53, 51, 63, 55, 61, 32, 54, 55, 32, 59, 54, 45, 63, 59, 33, 33, 114}, 114);
    String client_payment_querysub_fail = StringDecryptor.decrypt(new int[]{218, 213, 208, 220, 215, 205, 198, 201, 216, 192, 212, 220, 215, 205, 198, 200, 204, 220, 203, 192, 202, 204, 219, 198, 223, 216, 208, 213, 153}, 153);

    /**
     * client_onestep_payment, followed by its success and fail variants, uses the keys 209, 205
     * and 102.
     */
    String client_onestep_payment = StringDecryptor.decrypt(new int[]{146, 157, 152, 148, 159, 133, 142, 158, 159, 148, 130, 133, 148, 129, 142, 129, 144, 136, 156, 148, 159, 133, 209}, 209);
    String client_onestep_payment_success = StringDecryptor.decrypt(new int[]{142, 129, 132, 136, 131, 153, 146, 130, 131, 136, 158, 153, 136, 157, 146, 157, 140, 148, 128, 136, 131, 153, 146, 158, 152, 142, 142, 136, 158, 158, 205}, 205);
    String client_onestep_payment_fail = StringDecryptor.decrypt(new int[]{37, 42, 47, 35, 40, 50, 57, 41, 40, 35, 53, 50, 35, 54, 57, 54, 39, 63, 43, 35, 40, 50, 57, 32, 39, 47, 42, 102}, 102);

    /**
     * is_health is a String like every other field here. Nothing in this interface evaluates it as
     * a condition.
     */
    String is_health = StringDecryptor.decrypt(new int[]{177, 171, 144, 189, 185, 180, 172, 176, 216}, 216);

    /**
     * Built from the four elements 243, 237, 249, 158 with the key 158. It is distinct from
     * msg_key, which is built with the key 75.
     */
    String msg = StringDecryptor.decrypt(new int[]{243, 237, 249, 158}, 158);
    String stack = StringDecryptor.decrypt(new int[]{108, 107, 126, 124, 116, 31}, 31);
    String login_type = StringDecryptor.decrypt(new int[]{193, 194, 202, 196, 195, 249, 212, 221, 200, 173}, 173);
    String relogin = StringDecryptor.decrypt(new int[]{207, 216, 209, 210, 218, 212, 211, 189}, 189);
    String item_id = StringDecryptor.decrypt(new int[]{36, 57, 40, 32, 4, 41, 77}, 77);
    /**
     * cp_order_id, payment_method and game_order_id use the keys 114, 5 and 60.
     */
    String cp_order_id = StringDecryptor.decrypt(new int[]{17, 2, 61, 0, 22, 23, 0, 59, 22, 114}, 114);
    String payment_method = StringDecryptor.decrypt(new int[]{117, 100, 124, 104, 96, 107, 113, 72, 96, 113, 109, 106, 97, 5}, 5);
    String game_order_id = StringDecryptor.decrypt(new int[]{91, 93, 81, 89, 115, 78, 88, 89, 78, 117, 88, 60}, 60);

    /**
     * profile_id and ori_json on the next line use the keys 134 and 14.
     */
    String profile_id = StringDecryptor.decrypt(new int[]{246, 244, 233, 224, 239, 234, 227, 207, 226, 134}, 134);
    String ori_json = StringDecryptor.decrypt(new int[]{97, 124, 103, 68, 125, 97, 96, 14}, 14);

    /**
     * westworld_up_health and westworld_sdk_user_payment_health are separate values with the keys
     * 56 and 68.
     */
    String westworld_up_health = StringDecryptor.decrypt(new int[]{111, 93, 75, 76, 79, 87, 74, 84, 92, 109, 104, 112, 93, 89, 84, 76, 80, 56}, 56);
    String westworld_sdk_user_payment_health = StringDecryptor.decrypt(new int[]{19, 33, 55, 48, 51, 43, 54, 40, 32, 23, 0, 15, 17, 55, 33, 54, 20, 37, 61, 41, 33, 42, 48, 12, 33, 37, 40, 48, 44, 68}, 68);
    String health_mark = StringDecryptor.decrypt(new int[]{66, 79, 75, 70, 94, 66, 103, 75, 88, 65, 42}, 42);
    /**
     * find_health_from_disk, unfind_health_from_disk and save_health_to_disk use the keys 230, 221
     * and 160.
     */
    String find_health_from_disk = StringDecryptor.decrypt(new int[]{128, 143, 136, 130, 198, 142, 131, 135, 138, 146, 142, 198, 128, 148, 137, 139, 198, 130, 143, 149, 141, 198, 230}, 230);
    String unfind_health_from_disk = StringDecryptor.decrypt(new int[]{168, 179, 187, 180, 179, 185, 253, 181, 184, 188, 177, 169, 181, 253, 187, 175, 178, 176, 253, 185, 180, 174, 182, 221}, 221);
    String save_health_to_disk = StringDecryptor.decrypt(new int[]{211, 193, 214, 197, 128, 200, 197, 193, 204, 212, 200, 128, 212, 207, 128, 196, 201, 211, 203, 128, 160}, 160);
    /**
     * device_id_key is a separate field from device_id, built from its own nine elements with the
     * key 193.
     */
    String device_id_key = StringDecryptor.decrypt(new int[]{165, 164, 183, 168, 162, 164, 136, 165, 193}, 193);
    String session_token_query = StringDecryptor.decrypt(new int[]{92, 16, 6, 16, 16, 10, 12, 13, 55, 12, 8, 6, 13, 94, 99}, 99);
    /**
     * Built from the three elements 119, 113, 12 with the key 12.
     */
    String json_empty_object = StringDecryptor.decrypt(new int[]{119, 113, 12}, 12);
    /**
     * Built from five elements with the key 13.
     */
    String host_header = StringDecryptor.decrypt(new int[]{69, 98, 126, 121, 13}, 13);
    /**
     * https_prefix and http_prefix on the next line use the keys 213 and 152. Neither is derived
     * from https_format.
     */
    String https_prefix = StringDecryptor.decrypt(new int[]{189, 161, 161, 165, 166, 239, 250, 250, 213}, 213);
    String http_prefix = StringDecryptor.decrypt(new int[]{240, 236, 236, 232, 162, 183, 183, 152}, 152);
    /**
     * Built from just two elements, 119 and 77, with the key 77.
     */
    String port_separator = StringDecryptor.decrypt(new int[]{119, 77}, 77);
    /**
     * Also two elements, 191 and 144, with the key 144.
     */
    String path_segment_separator = StringDecryptor.decrypt(new int[]{191, 144}, 144);
    /**
     * request_id_header and request_id_log further down are independent values.
     */
    String request_id_header = StringDecryptor.decrypt(new int[]{183, 160, 180, 176, 160, 182, 177, 172, 161, 197}, 197);
    /**
     * state_key, code_key, msg_key and data_key use the keys 75, 134, 75 and 97. Two fields
     * sharing the key 75 still have different arrays.
     */
    String state_key = StringDecryptor.decrypt(new int[]{56, 63, 42, 63, 46, 75}, 75);
    String code_key = StringDecryptor.decrypt(new int[]{229, 233, 226, 227, 134}, 134);
    String msg_key = StringDecryptor.decrypt(new int[]{38, 56, 44, 75}, 75);
    String data_key = StringDecryptor.decrypt(new int[]{5, 0, 21, 0, 97}, 97);
    /**
     * parse_json_error and http_code_log on the next line use the keys 67 and 149.
     */
    String parse_json_error = StringDecryptor.decrypt(new int[]{51, 34, 49, 48, 38, 99, 41, 48, 44, 45, 99, 52, 42, 55, 43, 99, 38, 49, 49, 44, 49, 67}, 67);
    String http_code_log = StringDecryptor.decrypt(new int[]{253, 225, 225, 229, 181, 246, 250, 241, 240, 181, 252, 230, 181, 149}, 149);
    /**
     * Built from the two elements 118 and 86 with the key 86.
     */
    String space = StringDecryptor.decrypt(new int[]{118, 86}, 86);
    /**
     * The *_log fields from server_call to success_but_code_not_ok_log are message values only;
     * none is read or combined inside this interface.
     */
    String server_call = StringDecryptor.decrypt(new int[]{94, 104, 127, 123, 104, 127, 78, 108, 97, 97, 45, 13}, 13);
    String request_id_log = StringDecryptor.decrypt(new int[]{19, 65, 86, 66, 70, 86, 64, 71, 122, 87, 19, 51}, 51);
    String on_response_log = StringDecryptor.decrypt(new int[]{52, 123, 122, 70, 113, 103, 100, 123, 122, 103, 113, 52, 20}, 20);
    String catch_exception_log = StringDecryptor.decrypt(new int[]{233, 170, 168, 189, 170, 161, 233, 172, 177, 170, 172, 185, 189, 160, 166, 167, 201}, 201);
    /**
     * fail_and_retry_log and fail_and_retry_all_log on the next line use the keys 191 and 132.
     */
    String fail_and_retry_log = StringDecryptor.decrypt(new int[]{159, 217, 222, 214, 211, 159, 222, 209, 219, 159, 205, 218, 203, 205, 198, 159, 191}, 191);
    String fail_and_retry_all_log = StringDecryptor.decrypt(new int[]{164, 226, 229, 237, 232, 164, 229, 234, 224, 164, 246, 225, 240, 246, 253, 164, 229, 232, 232, 164, 132}, 132);
    String success_but_code_not_ok_log = StringDecryptor.decrypt(new int[]{174, 253, 251, 237, 237, 235, 253, 253, 174, 236, 251, 250, 174, 237, 225, 234, 235, 174, 224, 225, 250, 174, 225, 229, 174, 239, 224, 234, 174, 252, 235, 250, 252, 247, 174, 142}, 142);

    /**
     * The *_path fields from here to the end are built like every other entry. Because they are
     * not compile-time constants, compare them with equals and do not use them as switch case
     * labels.
     */
    String roleLogin_path = StringDecryptor.decrypt(new int[]{56, 118, 103, 126, 56, 98, 100, 114, 101, 56, 101, 120, 123, 114, 91, 120, 112, 126, 121, 23}, 23);
    /**
     * login_path is a separate field from roleLogin_path, built with the key 112 from a 16-element
     * array.
     */
    String login_path = StringDecryptor.decrypt(new int[]{95, 17, 0, 25, 95, 5, 3, 21, 2, 95, 28, 31, 23, 25, 30, 112}, 112);
    String delete_path = StringDecryptor.decrypt(new int[]{19, 93, 76, 85, 19, 73, 79, 89, 78, 19, 88, 89, 80, 89, 72, 89, 60}, 60);
    String auth_path = StringDecryptor.decrypt(new int[]{10, 68, 85, 76, 10, 80, 86, 64, 87, 10, 68, 80, 81, 77, 37}, 37);
    String info_path = StringDecryptor.decrypt(new int[]{89, 23, 6, 31, 89, 3, 5, 19, 4, 89, 31, 24, 16, 25, 118}, 118);
    /**
     * bind_path, unbind_path and bind_transfer_code_path use the keys 110, 194 and 199.
     */
    String bind_path = StringDecryptor.decrypt(new int[]{65, 15, 30, 7, 65, 27, 29, 11, 28, 65, 12, 7, 0, 10, 110}, 110);
    String unbind_path = StringDecryptor.decrypt(new int[]{237, 163, 178, 171, 237, 183, 177, 167, 176, 237, 183, 172, 160, 171, 172, 166, 194}, 194);
    String bind_transfer_code_path = StringDecryptor.decrypt(new int[]{232, 166, 183, 174, 232, 178, 180, 162, 181, 232, 165, 174, 169, 163, 147, 181, 166, 169, 180, 161, 162, 181, 132, 168, 163, 162, 199}, 199);
    String get_bind_transfer_code_path = StringDecryptor.decrypt(new int[]{213, 155, 138, 147, 213, 143, 137, 159, 136, 213, 157, 159, 142, 184, 147, 148, 158, 174, 136, 155, 148, 137, 156, 159, 136, 185, 149, 158, 159, 250}, 250);
    String generate_transfer_code_path = StringDecryptor.decrypt(new int[]{153, 215, 198, 223, 153, 195, 197, 211, 196, 153, 209, 211, 216, 211, 196, 215, 194, 211, 226, 196, 215, 216, 197, 208, 211, 196, 245, 217, 210, 211, 182}, 182);
    /**
     * shopitems_path and paymentparams_path use the keys 34 and 220.
     */
    String shopitems_path = StringDecryptor.decrypt(new int[]{13, 67, 82, 75, 13, 82, 67, 91, 13, 69, 71, 86, 113, 74, 77, 82, 107, 86, 71, 79, 81, 34}, 34);
    String paymentparams_path = StringDecryptor.decrypt(new int[]{243, 189, 172, 181, 243, 172, 189, 165, 243, 187, 185, 168, 140, 189, 165, 177, 185, 178, 168, 140, 189, 174, 189, 177, 175, 220}, 220);
    String get_unconsume_path = StringDecryptor.decrypt(new int[]{73, 7, 22, 15, 73, 22, 7, 31, 73, 1, 3, 18, 51, 8, 5, 9, 11, 21, 19, 3, 47, 18, 3, 11, 102}, 102);
    String consume_item_path = StringDecryptor.decrypt(new int[]{183, 249, 232, 241, 183, 232, 249, 225, 183, 235, 252, 243, 219, 247, 246, 235, 237, 245, 253, 152}, 152);
    /**
     * google_check_path and google_sub_check_path use the keys 77 and 3.
     */
    String google_check_path = StringDecryptor.decrypt(new int[]{98, 44, 61, 36, 98, 61, 44, 52, 98, 42, 34, 34, 42, 33, 40, 14, 37, 40, 46, 38, 77}, 77);
    String google_sub_check_path = StringDecryptor.decrypt(new int[]{44, 98, 115, 106, 44, 115, 98, 122, 44, 100, 108, 108, 100, 111, 102, 80, 118, 97, 64, 107, 102, 96, 104, 3}, 3);
    /**
     * The last initializer in textual order, so it runs at the very end of initialization. If
     * every earlier call succeeded and this one does too, initialization is complete and the
     * interface is fully usable.
     */
    String google_query_sub_path = StringDecryptor.decrypt(new int[]{125, 51, 34, 59, 125, 34, 51, 43, 125, 53, 61, 61, 53, 62, 55, 3, 39, 55, 32, 43, 1, 39, 48, 82}, 82);
}
