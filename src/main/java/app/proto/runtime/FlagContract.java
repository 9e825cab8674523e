package app.proto.runtime;

/**
 * Accessors for named statistics: long counters and three strings. The interface fixes only the
 * types; implementations decide the values.
 */
public interface FlagContract {

  public long statC();

  public long statD();

  public String statI();

  public String statJ();

  public long statM();

  public String statN();

  public long statT();

  public long statZzA();

  public long statZzB();

  public long statZzE();

  public long statZzF();

  public long statZzG();

  public long statZza();

  public long statZzb();

  public long statZzc();

  public long statZzd();

  public long statZze();

  public long statZzf();

  public long statZzg();

  public long statZzh();

  public long statZzi();

  public long statZzj();

  public long statZzk();

  public long statZzl();

  public long statZzm();

  public long statZzn();

  public long statZzo();

  public long statZzp();

  public long statZzq();

  public long statZzr();

  public long statZzs();

  public long statZzt();

  public long statZzu();

  public long statZzv();

  public long statZzx();

  public long statZzz();
}
